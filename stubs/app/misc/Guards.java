// Stand-in for Play services' null check (Preconditions.checkNotNull).
package app.misc;

public final class Guards {
    private Guards() {}

    public static Object check(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
