// Plain stand-in for the Facebook SDK's SharePhoto, built from its builder (share.photo.PhotoBuilder).
package com.facebook.share.model;

import android.graphics.Bitmap;

import share.photo.PhotoBuilder;

public final class SharePhoto {
    public final Bitmap bitmap;

    public SharePhoto(PhotoBuilder builder) {
        bitmap = builder.bitmap;
    }
}
