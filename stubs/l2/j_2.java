// Stands for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener: b() is onRefresh().
package l2;

public interface j_2 extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void b();

    @Override
    default void onRefresh() {
        b();
    }
}
