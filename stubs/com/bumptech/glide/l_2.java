// Stands for com.bumptech.glide.RequestBuilder, which it wraps: f() placeholder(int), y() thumbnail(RequestBuilder), z() into(ImageView).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class l_2 {
    public final RequestBuilder<Drawable> builder;

    public l_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public l_2 f(int resourceId) {
        return new l_2(builder.placeholder(resourceId));
    }

    public l_2 y(l_2 thumbnail) {
        return new l_2(builder.thumbnail(thumbnail.builder));
    }

    public void z(ImageView view) {
        builder.into(view);
    }
}
