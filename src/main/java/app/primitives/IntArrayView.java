/*
 * Presents the slice array[start, end) of an int array as a List of Integers without copying it,
 * so writes through set change the shared array. Lookups, equality and hashing turn indexes in the
 * view into array indexes by adding start. subList makes a new view over the same array, or an
 * empty list when the range is empty, which is why isEmpty and toString can assume at least one
 * element. The hash follows the List contract, so a view and any other List of the same Integers
 * hash alike.
 */
package app.primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import utils.AppUtils;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {

    private static final long serialVersionUID = 0L;

    public final int[] array;
    public final int start;
    public final int end;

    /**
     * No bounds are checked here; callers must pass 0 <= start < end <= array.length.
     */
    public IntArrayView(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object target) {
        if (target instanceof Integer) {
            // Only Integer targets can match; for any other type, null included, the result is
            // false.
            int secondTarget = (int) target;
            for (int i=start; i<end; i++) {
                if (array[i] == secondTarget) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArrayView) {
            IntArrayView other = (IntArrayView) obj;
            int size = size();
            if (other.size() != size) {
                return false;
            }
            for (int i=0; i < size; i++) {
                // Lines up the two slices by offset from each one's own start, so views over
                // different arrays or positions can still be equal.
                if (array[start + i] != other.array[other.start + i]) {
                    return false;
                }
            }
            return true;
        }
        // Other objects fall back to AbstractList.equals, which compares with any List element by
        // element.
        return super.equals(obj);
    }

    @Override
    public final Object get(int index) {
        AppUtils.checkElementIndex(index, size());
        return array[start + index];
    }

    @Override
    public final int hashCode() {
        // For view {9, 1, 2} with start 1 and end 3 this hashes [1, 2] to 994, the same value
        // List.hashCode gives for a List holding 1 and 2.
        int size = end;
        int result = 1;
        for (int a=start; a<size; a++) {
            result = 31 * result + array[a];
        }
        return result;
    }

    @Override
    public final int indexOf(Object target) {
        if (target instanceof Integer) {
            int value = (int) target;
            int pointer = -1;
            for (int i=start; i<end; i++) {
                if (array[i] == value) {
                    pointer = i;
                    break;
                }
            }
            if (pointer >= 0) {
                // Converts to a view index, e.g. array {5, 7, 7} with start 1 gives indexOf(7) = 1
                // - 1 = 0, and lastIndexOf(7) below gives 2 - 1 = 1.
                return pointer - start;
            }
        }
        return -1;
    }

    // A view is never created empty; subList returns an empty list instead.
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int value = (int) target;
            int pointer = -1;
            for (int a=end - 1; a>=start; a--) {
                if (array[a] == value) {
                    pointer = a;
                    break;
                }
            }
            if (pointer >= 0) {
                return pointer - start;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        // A non-Integer element throws ClassCastException here, before the index is checked; null
        // passes the cast and fails when unboxed below.
        Integer value = (Integer) element;
        AppUtils.checkElementIndex(index, size());
        int intendedIndex = start + index;
        int oldValue = array[intendedIndex];
        // Writes into the shared array, so every view and holder of this array sees the change.
        array[intendedIndex] = value;
        return oldValue;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int inStart, int inEnd) {
        int size = size();
        AppUtils.checkPositionIndexes(inStart, inEnd, size);
        return inStart == inEnd ? Collections.emptyList() :
                new IntArrayView(inStart + start, start + inEnd, array);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        // Reads array[start] without a check, which relies on the view never being empty.
        builder.append('[').append(array[start]);
        for (int a=start + 1; a<end; a++) {
            builder.append(", ").append(array[a]);
        }
        builder.append(']');
        return builder.toString();
    }
}
