package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The app's helpers. */
public final class AppUtils {
    /** Opens url in the app that handles it. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
