// Compile-time placeholder, not app code: the first-commit class NewsFragment is still on the compiler's
// excludes list (issue 5 brings it in), and the merged classes that issue 3 builds reach it. Only the members
// they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class NewsFragment extends androidx.fragment.app.w_2 {
    public app.viewmodel.MainViewModel viewModel;
    public app.adapters.DashboardAdapter newsAdapter;
    public Binding binding;

    public static final class Binding {
        public androidx.recyclerview.widget.RecyclerView recyclerView;
        public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
        public android.view.View emptyView;
    }
}
