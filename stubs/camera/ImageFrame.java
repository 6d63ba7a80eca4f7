// Plain stand-in for a camera frame (androidx.camera.core.ImageProxy), where Robolectric has no camera: a
// YUV_420_888 frame made from an image, its luma from the image's pixels and neutral chroma.
package camera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Fakes a CameraX frame from a bitmap: luma from weighted RGB, both chroma planes filled with 128.
 * Unlike a real frame, close() releases nothing, and getImageInfo() and getImage() give null.
 */
public final class ImageFrame implements ImageProxy {
    private final int width;
    private final int height;
    private final PlaneProxy[] planes;
    private Rect crop;

    public ImageFrame(Bitmap image) {
        width = image.getWidth();
        height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luma = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000);
        }
        byte[] chroma = new byte[width * height / 4];
        Arrays.fill(chroma, (byte) 128);
        planes = new PlaneProxy[] {plane(luma, width), plane(chroma, width / 2), plane(chroma.clone(), width / 2)};
        crop = new Rect(0, 0, width, height);
    }

    private static PlaneProxy plane(byte[] bytes, int rowStride) {
        return new PlaneProxy() {
            @Override
            public int getRowStride() {
                return rowStride;
            }

            @Override
            public int getPixelStride() {
                return 1;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(bytes);
            }
        };
    }

    @Override
    public void close() {
    }

    @Override
    public Rect getCropRect() {
        return crop;
    }

    @Override
    public void setCropRect(Rect rect) {
        crop = rect;
    }

    @Override
    public int getFormat() {
        return ImageFormat.YUV_420_888;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return planes;
    }

    @Override
    public ImageInfo getImageInfo() {
        return null;
    }

    @Override
    public Image getImage() {
        return null;
    }
}
