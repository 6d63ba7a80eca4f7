// Stands for kotlin.collections.CollectionsKt: listOf(array) is listOf(vararg elements), a fixed-size list.
package util;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }
}
