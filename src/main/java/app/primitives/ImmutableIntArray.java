/*
 * Wraps an int array so it can be compared by content, hashed, printed and serialized. The
 * constructor stores the caller's array without copying it and sets length to that array's length.
 * equals and hashCode both look at the first length elements, so arrays with the same contents are
 * equal and hash the same. On deserialization readResolve turns any empty instance into the shared
 * EMPTY, and writeReplace writes out only the first length elements.
 */
package app.primitives;

import java.io.Serializable;
import java.util.Arrays;

import utils.AppUtils;

public final class ImmutableIntArray implements Serializable {

    /**
     * Shared empty instance that readResolve returns for any deserialized array of length zero.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

    public final int[] array;
    public final int length;

    public ImmutableIntArray(int[] array) {
        this.array = array;
        this.length = array.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) obj;
        if (other.length != length) {
            return false;
        }
        for (int i=0; i<length; i++) {
            AppUtils.checkElementIndex(i, length);
            int value = array[i];
            AppUtils.checkElementIndex(i, other.length);
            if (value != other.array[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int a=0; a<length; a++) {
            // The same polynomial as List.hashCode over Integers, e.g. [1, 2] gives 31*(31*1+1)+2
            // = 994.
            result = 31 * result + array[a];
        }
        return result;
    }

    public Object readResolve() {
        return length == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        if (length == 0) {
            return "[]";
        }

        // Starts with about five characters per element to limit how often the builder grows.
        StringBuilder builder = new StringBuilder(length * 5);
        builder.append('[').append(array[0]);
        for (int i=1; i<length; i++) {
            builder.append(", ").append(array[i]);
        }
        builder.append(']');
        return builder.toString();
    }

    // Serializes only the used part of the backing array.
    public Object writeReplace() {
        int capacity = array.length;
        if (length < capacity) {
            int[] array = Arrays.copyOfRange(this.array, 0, this.length);
            return new ImmutableIntArray(array);
        } else {
            return this;
        }
    }
}
