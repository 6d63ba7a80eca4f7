/*
 * Holds a ChecklistItemBinding for a RecyclerView row, passing the binding's root view to
 * RecyclerView.ViewHolder as the item view.
 */
package app.adapters;

import app.databinding.ChecklistItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckedViewHolder extends RecyclerView.ViewHolder {
    public final ChecklistItemBinding binding;

    public CheckedViewHolder(ChecklistItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
