package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A linked chain of key-value entries kept in insertion order.
 * <p/>
 * Iterators created by {@link #iterator()} are registered in {@link #iterators}
 * and are told about every removal through {@link ChainObserver}, so entries
 * can be removed while the chain is being iterated.
 *
 * @param <K> the type of key.
 * @param <V> the type of value.
 */
public class EntryChain<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Linear walk from head. A stored null key throws here, while a null argument finds nothing.
     */
    public LinkedEntry<K, V> findEntry(K key) {
        LinkedEntry<K, V> linkedEntry = head;

        while (linkedEntry != null && !linkedEntry.getKey()
                .equals(key)) {
            linkedEntry = linkedEntry.next;
        }

        return linkedEntry;
    }

    /**
     * An existing key is not overwritten: its current value is returned and the new value is
     * discarded. Returns null when a new entry was appended.
     */
    public V put(K key, V value) {
        LinkedEntry<K, V> linkedEntry = findEntry(key);

        if (linkedEntry != null) {
            return linkedEntry.getValue();
        }

        linkedEntry = new LinkedEntry<>(key, value);
        ++size;

        if (tail == null) {
            // If we do not have a tail, then obviously the list is empty.
            head = linkedEntry;
        } else {
            // Otherwise we just attach the entry to the end of the chain.
            tail.next = linkedEntry;
            linkedEntry.prev = tail;
        }

        tail = linkedEntry;

        return null;
    }

    public V remove(Object key) {
        LinkedEntry<K, V> entry = findEntry((K) key);

        if (entry == null) {
            return null;
        }

        --size;

        // Tell every iterator working over this chain that the element is gone.
        // This will prevent ConcurrentModificationExceptions from occurring
        // mid-iteration.
        if (!iterators.isEmpty()) {
            // Observers are told before the links below change, because the iterators read the
            // removed entry's prev and next.
            Set<ChainObserver<K, V>> iteratorSet = iterators.keySet();
            for (ChainObserver<K, V> iterator : iteratorSet) {
                iterator.onEntryRemoved(entry);
            }
        }

        // Fixup the head-tail chain
        LinkedEntry<K, V> prev = entry.prev;
        LinkedEntry<K, V> next = entry.next;

        if (prev != null) {
            prev.next = next;
        } else {
            // Foo --> Bar:
            // Foo is previous, bar is next.
            // If there is no previous, we are trying to remove the head
            // so the head pointer should move up
            head = next;
        }

        if (next != null) {
            next.prev = prev;
        } else {
            // Foo <-- Bar:
            // Foo is previous, bar is next
            // If there is no next element, then we are at the tail,
            // so move the tail pointer back
            tail = prev;
        }

        // Mark for GC
        entry.next = null;
        entry.prev = null;

        return entry.getValue();
    }

    /**
     * Order-sensitive: chains are equal only if they hold equal entries in the same sequence. Each
     * call registers new iterators in the weak iterators map.
     */
    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EntryChain)) {
            return false;
        }

        EntryChain<?, ?> entryChain = (EntryChain<?, ?>) obj;

        if (size != entryChain.size) {
            return false;
        }

        Iterator<? extends Map.Entry<?, ?>> e1 = entryChain.iterator();

        for (Map.Entry<K, V> e2 : this) {
            Map.Entry<?, ?> nextVal = e1.next();
            if (e2 == null && nextVal != null) {
                return false;
            }
            if (e2 != null && !e2.equals(nextVal)) {
                return false;
            }
        }

        return !e1.hasNext();
    }

    /**
     * A sum of entry hashes ignores order, so chains that are equal under equals always get equal
     * hashes.
     */
    @Override public final int hashCode() {
        int hashCode = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            hashCode += i.next()
                    .hashCode();
        }
        return hashCode;
    }

    /**
     * Registering the iterator lets remove keep it consistent mid-iteration. It stops at the tail
     * as of now, so entries appended later are not visited.
     */
    @Override public final Iterator<Map.Entry<K, V>> iterator() {
        EntryIterator<K, V> iteration = new EntryIterator<>(head, tail, ITERATE_FORWARDS);

        iterators.put(iteration, Boolean.FALSE);

        return iteration;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next()
                    .toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Used as a weak set: the Boolean is ignored, and iterators drop out once nothing else
     * references them.
     */
    public final WeakHashMap<ChainObserver<K, V>, Boolean> iterators = new WeakHashMap<>();

    public LinkedEntry<K, V> head;
    public LinkedEntry<K, V> tail;

    public int size = 0;

    // Direction value for iterating from head to tail
    static final int ITERATE_FORWARDS = 0;
}
