// Compile-time placeholder, not app code: AccountFragment's search listener, which issue 11 writes. Delete this
// file then.
package search;

import androidx.appcompat.widget.SearchView;

public class QueryTextListener implements SearchView.OnQueryTextListener {
    public QueryTextListener(int kind, Object target) {
    }

    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    public boolean onQueryTextChange(String query) {
        return false;
    }
}
