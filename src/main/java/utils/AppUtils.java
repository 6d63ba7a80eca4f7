package utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.safety.ContentCategory;

import com.evdazo.wfa.R;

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

    /** The outline colour of a mission's card, by its category. */
    public static int getCategoryColor(Context context, ContentCategory category) {
        switch (category) {
            case VIDEO:
                return context.getColor(R.color.category_video);
            case PPE:
            case WRONG_PPE:
                return context.getColor(R.color.category_ppe);
            case SAFETY_ICONS:
                return context.getColor(R.color.category_safety_icons);
            default:
                return context.getColor(R.color.category_share);
        }
    }

    /** Whether the device has a network connection. */
    public static boolean isConnected(Application application, Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
