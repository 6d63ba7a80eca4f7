/*
 * Row holder that uses a CardBinding's root as its item view and keeps the binding for later
 * access.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.CardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ItemViewHolder(CardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
