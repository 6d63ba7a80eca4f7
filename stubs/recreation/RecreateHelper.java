// Plain stand-in for ActivityRecreator's reflection, which only DeferredTask's library cases use (nothing in the app starts them):
// its fields and methods and the main handler.
package recreation;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static Class threadClass;
    public static Method relaunchMethod, hookMethod, legacyHookMethod;
    public static Field tokenField, mainThreadField;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
