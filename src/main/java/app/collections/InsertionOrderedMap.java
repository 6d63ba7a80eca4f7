package app.collections;

import java.util.HashMap;

/**
 * Chain with a HashMap index, so a key lookup is one hash probe instead of a walk from head.
 */
public final class InsertionOrderedMap<K, V> extends EntryChain<K, V> {
    public final HashMap<K, LinkedEntry<K, V>> map = new HashMap<>();

    @Override public final LinkedEntry<K, V> findEntry(K key) {
        return map.get(key);
    }

    @Override public final V put(K key, V value) {
        LinkedEntry<K, V> linkedEntry = findEntry(key);

        if (linkedEntry != null) {
            return linkedEntry.value;
        }

        linkedEntry = new LinkedEntry<>(key, value);
        ++size;

        if (tail == null) {
            // If we do not have a tail, then obviously the list is empty
            head = linkedEntry;
        } else {
            // Otherwise we just attach the entry to the end of the chain
            tail.next = linkedEntry;
            linkedEntry.prev = tail;
        }

        tail = linkedEntry;

        map.put(key, linkedEntry);

        return null;
    }

    @Override public final V remove(Object key) {
        // super.remove finds the entry through this class's findEntry, so the map entry must still
        // exist here. Removing it first would leave the chain untouched.
        V v = super.remove(key);
        map.remove(key);
        return v;
    }
}
