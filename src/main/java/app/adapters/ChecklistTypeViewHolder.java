/*
 * Gives checklist-type rows a RecyclerView holder that keeps the ChecklistTypeBinding built when
 * the row was inflated.
 */
package app.adapters;

import app.databinding.ChecklistTypeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ChecklistTypeViewHolder extends RecyclerView.ViewHolder {
    public final ChecklistTypeBinding binding;

    public ChecklistTypeViewHolder(ChecklistTypeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
