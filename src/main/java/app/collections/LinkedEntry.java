/*
 * A map entry that doubles as a node of a doubly linked chain. Key and value are fixed at
 * construction, and setValue always throws, so an entry's value never changes. The next and prev
 * fields are open, and the owning chain rewires them on insert and removal.
 */
package app.collections;

import java.util.Map;

public final class LinkedEntry<K, V> implements Map.Entry<K, V> {
    public final K key;
    public final V value;

    //<editor-fold desc="Double linked list implementation">
    public LinkedEntry<K, V> next;
    public LinkedEntry<K, V> prev;
    //</editor-fold>

    public LinkedEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override public final K getKey() {
        return key;
    }

    @Override public final V getValue() {
        return value;
    }

    @Override public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    /**
     * @throws UnsupportedOperationException
     *         since this implementation does not support changing the value.
     */
    @Override public final V setValue(V value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override public final String toString() {
        return key + "=" + value;
    }

    /**
     * Equality uses only key and value, never the prev and next links, and it only holds between
     * LinkedEntry instances. Equal entries therefore give the same XOR hashCode.
     */
    @Override public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LinkedEntry)) {
            return false;
        }

        LinkedEntry<?, ?> entry = (LinkedEntry<?, ?>) obj;

        return key.equals(entry.key) && value.equals(entry.value);
    }
}
