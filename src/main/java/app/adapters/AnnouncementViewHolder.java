/*
 * Keeps an announcement row's article binding, whose root becomes the item view, so binding needs
 * no lookups.
 */
package app.adapters;

import app.bindings.ArticleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AnnouncementViewHolder extends RecyclerView.ViewHolder {
    public final ArticleBinding binding;

    public AnnouncementViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
