// Stand-in for a list that AccountAdapterObserver's kind 2 refreshes on each change (a library's adapter
// observer); nothing in the app registers one.
package adapters;

public interface ListRefresher {
    void refresh();
}
