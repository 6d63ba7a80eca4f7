// Stands for kotlin.jvm.internal.Intrinsics: f() is checkNotNullParameter().
package l8;

public final class i {
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
