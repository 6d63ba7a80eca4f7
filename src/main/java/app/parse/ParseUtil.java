/*
 * Holds static parsing helpers: a bounds-safe character test and a decimal digit parser over a
 * substring. It also shares a UTC time zone.
 */
package app.parse;

import java.util.TimeZone;

public abstract class ParseUtil {
    public static final TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

    public static boolean matchesCharAt(String str, int index, char c) {
        // Returns false for an index past the end instead of throwing.
        return index < str.length() && str.charAt(index) == c;
    }

    // Parses the decimal digits of str between beginIndex (inclusive) and endIndex (exclusive)
    public static int parseInt(String str, int beginIndex, int endIndex) {
        int result;
        int index;
        // Invalid bounds throw with the whole string as the message. An empty range returns 0.
        if (beginIndex < 0 || endIndex > str.length() || beginIndex > endIndex) {
            throw new NumberFormatException(str);
        }
        if (beginIndex < endIndex) {
            index = beginIndex + 1;
            int digit = Character.digit(str.charAt(beginIndex), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + str.substring(beginIndex, endIndex));
            }
            // Digits accumulate as a negative value and the sign flips at the end. For example,
            // "2024" goes -2, -20, -202, -2024, then returns 2024. A sign character gives digit -1
            // and throws.
            result = -digit;
        } else {
            result = 0;
            index = beginIndex;
        }
        while (index < endIndex) {
            int next = index + 1;
            int nextDigit = Character.digit(str.charAt(index), 10);
            if (nextDigit < 0) {
                throw new NumberFormatException("Invalid number: " + str.substring(beginIndex, endIndex));
            }
            result = (result * 10) - nextDigit;
            index = next;
        }
        return -result;
    }
}
