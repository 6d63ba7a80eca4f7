package app.collections;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields entries from cursor to last inclusive, in either direction, and moves both when the chain
 * reports a removal.
 */
public final class EntryIterator<K, V> extends ChainObserver<K, V> implements Iterator<Map.Entry<K, V>> {
    public final int direction;

    //<editor-fold desc="Iteration context">
    /**
     * The last entry this iterator will return.
     */
    public LinkedEntry<K, V> last;

    /**
     * The entry returned by the next call to {@link #next()}. If this is null, then the
     * iteration has completed. Each time {@link #next()} is called, this is replaced
     * with the following entry in the chain.
     */
    public LinkedEntry<K, V> cursor;
    //</editor-fold>

    public EntryIterator(LinkedEntry<K, V> cursor, LinkedEntry<K, V> last, int dir) {
        direction = dir;
        this.last = last;
        this.cursor = cursor;
    }

    public final LinkedEntry<K, V> previousOf(LinkedEntry<K, V> entry) {
        return direction == EntryChain.ITERATE_FORWARDS
                ? entry.prev
                : entry.next;
    }

    public final LinkedEntry<K, V> nextOf(LinkedEntry<K, V> entry) {
        return direction == EntryChain.ITERATE_FORWARDS
                ? entry.next
                : entry.prev;
    }

    /**
     * Runs before the chain unlinks removedEntry, so its prev and next are still valid here.
     * Example: iterating A, B, C with cursor at A, removing C moves last to B, and the iteration
     * then yields A and B.
     */
    @Override public final void onEntryRemoved(LinkedEntry<K, V> removedEntry) {
        // If this one item is all that is left to iterate,
        // then we can exit iteration completely, and reset the context
        if (last == removedEntry && removedEntry == cursor) {
            last = null;
            cursor = null;
        }

        if (last == removedEntry) {
            last = previousOf(last);
        }

        if (cursor == removedEntry) {
            // If the iteration should be stopped, then stop
            if (cursor == last || last == null) {
                cursor = null;
            } else {
                cursor = nextOf(cursor);
            }
        }
    }

    @Override public final boolean hasNext() {
        return cursor != null;
    }

    /**
     * When nothing is left, returns null instead of throwing NoSuchElementException.
     */
    @Override public final Map.Entry<K, V> next() {
        LinkedEntry<K, V> old = cursor;

        if (old == last || last == null) {
            cursor = null;
        } else {
            cursor = nextOf(cursor);
        }

        return old;
    }
}
