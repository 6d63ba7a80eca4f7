// Plain stand-in for the Facebook SDK's SharePhoto.Builder under its invented name: readFrom copies a photo.
package share.photo;

import android.graphics.Bitmap;

import com.facebook.share.model.SharePhoto;

public final class PhotoBuilder {
    public Bitmap bitmap;

    public PhotoBuilder(int kind) {
    }

    public void readFrom(SharePhoto photo) {
        bitmap = photo.bitmap;
    }
}
