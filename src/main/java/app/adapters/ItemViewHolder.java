package app.adapters;

import c2.l0_2;

import app.bindings.CardBinding;

public final class ItemViewHolder extends l0_2 {
    public final CardBinding binding;

    /**
     * The binding's root becomes the holder's item view.
     */
    public ItemViewHolder(CardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
