package app.adapters;

import app.databinding.ChecklistTypeBinding;

import c2.l0_2;

/**
 * Holder for one checklist-type row. The item view is `binding.root`.
 */
public final class ChecklistTypeViewHolder extends l0_2 {
    public final ChecklistTypeBinding binding;

    public ChecklistTypeViewHolder(ChecklistTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
