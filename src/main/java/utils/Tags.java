package utils;

/** The scanner's log tag. */
public final class Tags {
    private Tags() {}

    public static String tag() {
        return "QrScanner";
    }
}
