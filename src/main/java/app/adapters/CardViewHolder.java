/*
 * Row holder for account cards: the binding's root becomes the item view, and the binding stays
 * reachable when rows are bound.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.rowbindings.AccountCardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final AccountCardBinding binding;

    public CardViewHolder(AccountCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
