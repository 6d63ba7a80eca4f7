/*
 * Helper used below Java 9; it makes the member accessible by calling setAccessible(true)
 * directly.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessibleHelper extends AccessibleHelper {

    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
