/*
 * Keeps the article binding for one news row; the binding's root becomes the holder's item view.
 */
package app.adapters;

import app.bindings.ArticleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsAltViewHolder extends RecyclerView.ViewHolder {
    public final ArticleBinding binding;

    public NewsAltViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
