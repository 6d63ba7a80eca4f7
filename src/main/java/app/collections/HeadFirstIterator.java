/*
 * Walks an EntryChain from its head by following the live next links rather than a snapshot.
 * atStart means the head has not been read yet. When told of a removal, it steps back so the
 * following next() lands on the removed entry's successor.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;

public final class HeadFirstIterator<K, V> extends ChainObserver<K, V> implements Iterator<Map.Entry<K, V>> {
    public final EntryChain<K, V> entriesInIteration;
    public boolean atStart;
    public LinkedEntry<K, V> current;

    public HeadFirstIterator(EntryChain<K, V> entriesInIteration) {
        this.entriesInIteration = entriesInIteration;
        this.atStart = true;
    }

    @Override public final void onEntryRemoved(LinkedEntry<K, V> removedEntry) {
        // This runs before the chain relinks, so current.prev is still the predecessor. Once the
        // entry is unlinked, that predecessor's next is the removed entry's successor. If there
        // was no predecessor, atStart makes next() reread the chain's new head.
        if (removedEntry == current) {
            // If we are on the removed entry, step back 1 element
            current = current.prev;

            // If we stepped back past the head, continue again from the head
            if (current == null) {
                atStart = true;
            }
        }
    }

    @Override public final boolean hasNext() {
        if (atStart) {
            return entriesInIteration.head != null;
        }

        return current != null && current.next != null;
    }

    @Override public final Map.Entry<K, V> next() {
        if (atStart) {
            atStart = false;
            current = entriesInIteration.head;
        } else {
            current = current != null ? current.next : null;
        }

        return current;
    }
}
