/*
 * Wraps a ChecklistTypeBinding as a RecyclerView view holder whose item view is the binding's
 * root.
 */
package app.adapters;

import app.databinding.ChecklistTypeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChecklistTypeItemHolder extends RecyclerView.ViewHolder {
    public final ChecklistTypeBinding binding;

    public ChecklistTypeItemHolder(ChecklistTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
