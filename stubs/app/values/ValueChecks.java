// Plain stand-in for the minified helper ClickHandler case 3 uses: isTrue() is Boolean.TRUE.equals().
package app.values;

public final class ValueChecks {
    public static boolean isTrue(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
