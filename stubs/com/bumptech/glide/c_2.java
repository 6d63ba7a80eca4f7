// Stand-in for a merged class in Glide's package that CameraTaskDispatcher's login role sends as the login event's
// payload; only its constructor is used.
package com.bumptech.glide;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
