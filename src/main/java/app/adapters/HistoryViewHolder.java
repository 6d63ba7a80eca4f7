/*
 * Keeps the HistoryBinding of one history row; the constructor casts the binding's root to
 * ConstraintLayout to use it as the item view.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.views.HistoryBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryBinding binding;

    public HistoryViewHolder(HistoryBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
