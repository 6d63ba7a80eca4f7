package app.adapters;

import app.bindings.ArticleBinding;

import c2.l0_2;

public final class NewsAltViewHolder extends l0_2 {
    public final ArticleBinding binding;

    public NewsAltViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
