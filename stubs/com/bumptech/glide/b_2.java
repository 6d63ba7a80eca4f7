// Stands for com.bumptech.glide.Glide: e() is with(View), d() with(Context).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class b_2 {
    public static n_2 e(View view) {
        return new n_2(Glide.with(view));
    }

    public static n_2 d(Context context) {
        return new n_2(Glide.with(context));
    }
}
