/*
 * Tests ImmutableIntArray's value equality and its hash, and IntArrayView as a List window over
 * part of an int array that writes back into that array. Also tests ParseUtil's digit parsing over
 * a range of a string and its single-character match.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.parse.ParseUtil;
import app.primitives.ImmutableIntArray;
import app.primitives.IntArrayView;

import java.util.List;

import org.junit.Test;

public class PrimitivesTest {

    @Test
    public void arrayAndViewCompareByValue() {
        assertEquals(new ImmutableIntArray(new int[]{1, 2}), new ImmutableIntArray(new int[]{1, 2}));
        assertNotEquals(new ImmutableIntArray(new int[]{1, 2}), new ImmutableIntArray(new int[]{1, 3}));
        // The hash matches Arrays.hashCode: 31 × (31 × 1 + 1) + 2 = 994.
        assertEquals(994, new ImmutableIntArray(new int[]{1, 2}).hashCode());

        int[] backing = {7, 1, 2, 3};
        // Start 1 is inclusive and end 4 exclusive, so the view covers backing[1..3], which is 1,
        // 2, 3.
        IntArrayView view = new IntArrayView(1, 4, backing);
        assertEquals(List.of(1, 2, 3), view);
        assertEquals(List.of(1, 2, 3).hashCode(), view.hashCode());
        // indexOf counts from the view's start, so 3 is at index 2, not at its backing index 3.
        assertEquals(2, view.indexOf(3));
        assertEquals(List.of(2), view.subList(1, 2));
        assertTrue(view.subList(1, 1).isEmpty());
        view.set(0, 5);
        // Writing view index 0 changes backing[1], because the view shares the array rather than
        // holding a copy.
        assertEquals(5, backing[1]);
    }

    @Test
    public void viewRefusesIndexesOutsideItsWindow() {
        // This view covers {1, 2}, so it has size 2. That makes get(2) and subList's end of 3 both
        // out of range.
        IntArrayView view = new IntArrayView(1, 3, new int[]{0, 1, 2, 3});
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> view.set(-1, 4));
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(1, 3));
    }

    @Test
    public void parsesDigitsInARange() {
        // Characters 1 up to 5, end excluded, are "2024". The 'x' and '-' outside the range are
        // ignored.
        assertEquals(2024, ParseUtil.parseInt("x2024-", 1, 5));
        // An empty range parses to 0 rather than failing.
        assertEquals(0, ParseUtil.parseInt("12", 1, 1));
        assertThrows(NumberFormatException.class, () -> ParseUtil.parseInt("2a", 0, 2));
        // An end past the string's length gives NumberFormatException, not an index exception.
        assertThrows(NumberFormatException.class, () -> ParseUtil.parseInt("12", 0, 3));
        assertTrue(ParseUtil.matchesCharAt("12:30", 2, ':'));
        // An index equal to the length gives false instead of throwing.
        assertEquals(false, ParseUtil.matchesCharAt("12", 2, ':'));
    }
}
