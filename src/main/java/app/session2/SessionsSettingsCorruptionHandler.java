/*
 * Recovers from a corrupt settings DataStore file: invoke logs a warning naming the current
 * process and the exception, then returns an empty preferences object to use in place of the
 * unreadable data.
 */
package app.session2;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionsSettingsCorruptionHandler extends Lambda implements Function1 {
    public static final SessionsSettingsCorruptionHandler INSTANCE = new SessionsSettingsCorruptionHandler(1);

    public SessionsSettingsCorruptionHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CorruptionException exception = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(exception, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
        String processName;
        // API 33 and up reads the name from Process.myProcessName. API 28 to 32 uses
        // Application.getProcessName and falls back to m4.b_2.b() when that is null. Below 28 only
        // the fallback runs, and a null from it becomes an empty string.
        if (Build.VERSION.SDK_INT >= 33) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
            processName = m4.b_2.b();
            if (processName == null) {
                processName = "";
            }
        }
        sb.append(processName);
        sb.append('.');
        Log.w("SessionsSettings", sb.toString(), exception);
        return PreferencesFactory.createEmpty();
    }
}
