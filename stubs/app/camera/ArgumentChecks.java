// Stand-in for Play services' Preconditions.checkNotEmpty.
package app.camera;

import android.text.TextUtils;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
