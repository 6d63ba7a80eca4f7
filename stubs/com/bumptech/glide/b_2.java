// Stands for com.bumptech.glide.Glide: e() is with(View).
package com.bumptech.glide;

import android.view.View;

public final class b_2 {
    public static n_2 e(View view) {
        return new n_2(Glide.with(view));
    }
}
