package utils;

import java.util.Objects;

/**
 * The app's shared helpers.
 */
public final class AppUtils {

    private AppUtils() {}

    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Objects.checkFromToIndex(start, end, size);
    }
}
