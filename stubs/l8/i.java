package l8;

/** Stands for kotlin.jvm.internal.Intrinsics: f() is checkNotNullParameter(). */
public final class i {
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
