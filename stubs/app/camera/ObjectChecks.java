// Stand-in for Play services' null-safe equality helper; hands on to java.util.Objects.
package app.camera;

import java.util.Objects;

public final class ObjectChecks {
    private ObjectChecks() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
