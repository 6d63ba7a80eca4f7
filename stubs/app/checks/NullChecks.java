// Stands for kotlin.jvm.internal.Intrinsics: checkParameter() is checkNotNullParameter().
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
