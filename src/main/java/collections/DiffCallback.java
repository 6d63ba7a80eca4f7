package collections;

import java.util.List;

/**
 * What the sticky section headers of a checklist read: its rows, and the fragment that shows them.
 */
public final class DiffCallback {
    public final Object fragment;
    public final List items;

    public DiffCallback(Object fragment, List items, int flags, boolean reversed) {
        this.fragment = fragment;
        this.items = items;
    }
}
