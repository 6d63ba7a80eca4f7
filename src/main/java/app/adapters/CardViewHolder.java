package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import c2.l0_2;

import app.rowbindings.AccountCardBinding;

public final class CardViewHolder extends l0_2 {
    public final AccountCardBinding binding;

    /**
     * The binding's root must be a ConstraintLayout. It becomes the holder's item view.
     */
    public CardViewHolder(AccountCardBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
