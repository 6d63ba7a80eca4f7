// Stand-in for the Java 9+ reflection accessor of older Gson releases (its own class is not public): it sets
// AccessibleObject's override flag through sun.misc.Unsafe where the running Java still exposes that field, so
// no illegal-access warning is printed, and else falls back to setAccessible(true).
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

final class ModernAccessibleHelper extends AccessibleHelper {
    private static final Object unsafe = getUnsafe();
    private static final Field overrideField = getOverrideField();

    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        try {
            if (unsafe != null && overrideField != null) {
                long offset = (Long) unsafe.getClass().getMethod("objectFieldOffset", Field.class).invoke(unsafe, overrideField);
                unsafe.getClass().getMethod("putBoolean", Object.class, long.class, boolean.class).invoke(unsafe, accessibleObject, offset, true);
                return;
            }
        } catch (Exception ignored) {
            // falls back below
        }
        accessibleObject.setAccessible(true);
    }

    private static Object getUnsafe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
