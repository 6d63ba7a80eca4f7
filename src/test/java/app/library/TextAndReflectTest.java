/*
 * Splits a string at commas through DelimitedSequence, whose callback gives the next comma's index
 * and a length of one as a Pair, or null once none is left; a limit of 0 yields every piece, while
 * 2 leaves the rest unsplit in the last piece.
 */
package app.library;

import static org.junit.Assert.assertEquals;

import app.text.DelimitedSequence;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class TextAndReflectTest {

    private static List<String> pieces(String input, int limit) {
        DelimitedSequence sequence = new DelimitedSequence(input, 0, limit, (text, from) -> {
            int index = text.toString().indexOf(',', from);
            return index < 0 ? null : new Pair<>(index, 1);
        });
        List<String> pieces = new ArrayList<>();
        for (Object range : (Iterable<?>) sequence::iterator) {
            IntRange r = (IntRange) range;
            // Each range is inclusive, so the end passed to substring is getLast() + 1.
            pieces.add(input.substring(r.getFirst(), r.getLast() + 1));
        }
        return pieces;
    }

    @Test
    public void splitsAtEachDelimiterUpToTheLimit() {
        assertEquals(List.of("a", "b", "", "c"), pieces("a,b,,c", 0));
        assertEquals(List.of("a", "b,,c"), pieces("a,b,,c", 2));
    }
}
