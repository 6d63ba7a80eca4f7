/*
 * Groups the four views of the news list layout in final fields set once by the constructor; it
 * has the same shape as RefreshableListBinding, but the two are separate types.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

/** View binding of the news list layout. */
public final class NewsFragmentBinding {
    public final RelativeLayout root;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialTextView emptyView;

    /**
     * Stores each reference as given, with no null check.
     */
    public NewsFragmentBinding(RelativeLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialTextView emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
    }
}
