// Stands for androidx.core.content.ContextCompat: a() is checkSelfPermission().
package Z;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
