package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.HistoryBinding;

import c2.l0_2;

/**
 * The item view is `binding.root`, which must be a ConstraintLayout.
 */
public final class HistoryViewHolder extends l0_2 {
    public final HistoryBinding binding;

    public HistoryViewHolder(HistoryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
