package app.adapters;

import app.bindings.ArticleBinding;

import c2.l0_2;

public final class NewsViewHolder extends l0_2 {
    public final ArticleBinding binding;

    public NewsViewHolder(ArticleBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
