// Stands for com.bumptech.glide.RequestManager, which it wraps: m() is load(Object).
package com.bumptech.glide;

public final class n_2 {
    public final RequestManager manager;

    public n_2(RequestManager manager) {
        this.manager = manager;
    }

    public l_2 m(Object model) {
        return new l_2(manager.load(model));
    }
}
