/*
 * A lazy Kotlin Sequence over an input text. It keeps the input, a start index, a limit and a
 * delimiter function that takes the text and an index and returns a Pair of integers. Each
 * iterator() call returns a new DelimitedIterator built from this instance's fields.
 */
package app.text;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class DelimitedSequence implements Sequence {
    public final CharSequence input;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> delimiter;
    public final int startIndex;
    public final int limit;

    public DelimitedSequence(CharSequence input, int startIndex, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> delimiter) {
        // Only input gets a null check here; a null input throws before any field is set.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.delimiter = delimiter;
    }

    @Override
    public final Iterator iterator() {
        // A new iterator is created on every call and reads its settings from this sequence.
        return new DelimitedIterator(this);
    }
}
