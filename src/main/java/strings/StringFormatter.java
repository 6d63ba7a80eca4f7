package strings;

/** The app's string concatenations. */
public final class StringFormatter {
    private StringFormatter() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** prefix, then first, separator and second: ("size:", "x") gives "size:640x480". */
    public static String concat(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
