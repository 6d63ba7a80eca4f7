package utils;

/** The scanner's log tag. */
public final class LogUtils {
    private LogUtils() {}

    public static String getTag() {
        return "QrScanner";
    }
}
