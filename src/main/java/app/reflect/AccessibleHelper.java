/*
 * Abstract way to make reflective members accessible. One shared instance is picked at class load
 * by the running Java major version: the legacy helper below 9, the modern one from 9 on.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {

    // helper chosen by the running Java version
    public static final AccessibleHelper HELPER = JavaVersion.getMajorJavaVersion() < 9
            ? new LegacyAccessibleHelper()
            : new ModernAccessibleHelper();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
