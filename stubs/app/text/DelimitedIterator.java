// Stand-in for the iterator of Kotlin's DelimitedRangesSequence, which the standard library keeps private:
// yields the range of each piece of the input between the delimiters that the sequence's delimiter function
// finds, at most limit pieces when limit is positive.
package app.text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

final class DelimitedIterator implements Iterator<IntRange> {
    private final DelimitedSequence sequence;
    private int currentStartIndex;
    private int nextSearchIndex;
    private int counter;
    private IntRange nextItem;
    // -1: not computed yet, 0: done, 1: nextItem is ready
    private int nextState = -1;

    DelimitedIterator(DelimitedSequence sequence) {
        this.sequence = sequence;
        currentStartIndex = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair<Integer, Integer> match = null;
        if (!(sequence.limit > 0 && ++counter >= sequence.limit) && nextSearchIndex <= input.length()) {
            match = sequence.delimiter.invoke(input, nextSearchIndex);
        }
        if (match == null) {
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = match.getFirst();
            int length = match.getSecond();
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
