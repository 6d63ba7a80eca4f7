/*
 * Pairs the courses grid layout's root with its RecyclerView, so screen code can reach the list
 * without a lookup.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the courses grid layout. */
public final class GridPageBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public GridPageBinding(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
