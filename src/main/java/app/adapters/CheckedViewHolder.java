package app.adapters;

import app.databinding.ChecklistItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import c2.l0_2;

/**
 * The item view is the binding's `e` field, which must be a ConstraintLayout.
 */
public final class CheckedViewHolder extends l0_2 {
    public final ChecklistItemBinding binding;

    public CheckedViewHolder(ChecklistItemBinding binding) {
        super((ConstraintLayout) binding.e);
        this.binding = binding;
    }
}
