/*
 * Keeps a news row's article binding, with its root as the item view, ready for direct binding.
 */
package app.adapters;

import app.bindings.ArticleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final ArticleBinding binding;

    public NewsViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
