package app.collections;

/**
 * Told by an EntryChain about each entry it removes, before the entry is unlinked.
 */
public abstract class ChainObserver<K, V> {
    public abstract void onEntryRemoved(LinkedEntry<K, V> removedEntry);
}
