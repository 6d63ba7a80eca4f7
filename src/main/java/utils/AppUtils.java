package utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.camera.core.ImageProxy;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.safety.ContentCategory;

import com.evdazo.wfa.R;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * The app's shared helpers.
 */
public final class AppUtils {

    /** When a throttled button was last taken, in SystemClock.elapsedRealtime() milliseconds. */
    public static long lastClickTime;

    private AppUtils() {}

    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Objects.checkFromToIndex(start, end, size);
    }

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkAvailable(Application application, Context context) {
        NetworkInfo network = ((ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Opens url in the app that handles it.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shows message on the layout and returns true when the input is empty; else clears the error.
     */
    public static boolean isEmptyInput(Context context, TextInputEditText input, TextInputLayout layout, String message) {
        boolean empty = input.getText() == null || input.getText().toString().trim().isEmpty();
        layout.setError(empty ? message : null);
        return empty;
    }

    public static int screenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** The colour of a checklist section header, by its index 1 to 4. */
    public static int headerColor(Context context, Integer index) {
        int[] colors = {R.color.section_1, R.color.section_2, R.color.section_3, R.color.section_4};
        return context.getColor(colors[(index == null ? 1 : index) - 1]);
    }

    /** The colour that marks a mission or safety card of the category. */
    public static int getCategoryColor(Context context, ContentCategory category) {
        switch (category) {
            case VIDEO:
                return context.getColor(R.color.category_video);
            case PPE:
                return context.getColor(R.color.category_ppe);
            case WRONG_PPE:
                return context.getColor(R.color.category_wrong_ppe);
            default:
                return context.getColor(R.color.category_other);
        }
    }

    /** Whether the device has a network connection (isNetworkAvailable under the name some callers use). */
    public static boolean isConnected(Application application, Context context) {
        return isNetworkAvailable(application, context);
    }

    /** Asks for permission through launcher unless it is granted; a denial is told by the launcher's callback. */
    public static void requestPermission(Context context, Activity activity, String message, ActivityResultLauncher<String> launcher) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.CAMERA);
        }
    }

    /** Whether the camera permission is granted; if not, asks for it as requestPermission does. */
    public static Boolean ensurePermission(Context context, Activity activity, String message, ActivityResultLauncher<String> launcher) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            requestPermission(context, activity, message, launcher);
        }
        return granted;
    }

    /** Copies a width x height image plane into out from offset, pixelStride bytes apart. */
    public static void copyPlane(ImageProxy.PlaneProxy plane, int width, int height, byte[] out, int offset, int pixelStride) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        // A chroma plane has half the rows and columns of the image.
        int rows = buffer.limit() >= width * height ? height : height / 2;
        int cols = rows == height ? width : width / 2;
        byte[] row = new byte[plane.getRowStride()];
        for (int r = 0, o = offset; r < rows; r++) {
            int length = Math.min(plane.getRowStride(), buffer.remaining());
            buffer.get(row, 0, length);
            for (int c = 0; c < cols; c++, o += pixelStride) {
                out[o] = row[c * plane.getPixelStride()];
            }
        }
    }
}
