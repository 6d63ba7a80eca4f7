package app.adapters;

import app.bindings.ArticleBinding;

import c2.l0_2;

public final class AnnouncementViewHolder extends l0_2 {
    public final ArticleBinding binding;

    public AnnouncementViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
