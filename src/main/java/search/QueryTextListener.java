package search;

import androidx.appcompat.widget.SearchView;

import app.adapters.AccountCardAdapter;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** The search of the Account screen's card list (kind 7): each change of the query filters the list by course. */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final int kind;
    public final Object target;

    public QueryTextListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        AccountCardAdapter adapter = ((AccountFragment) target).listAdapter;
        if (adapter != null) {
            adapter.cardFilter.filter(query);
        }
        return true;
    }
}
