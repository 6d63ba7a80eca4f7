package app.adapters;

import app.databinding.ChecklistTypeBinding;

import c2.l0_2;

/**
 * Same shape as ChecklistTypeViewHolder. The item view is `binding.root`.
 */
public final class ChecklistTypeItemHolder extends l0_2 {
    public final ChecklistTypeBinding binding;

    public ChecklistTypeItemHolder(ChecklistTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
