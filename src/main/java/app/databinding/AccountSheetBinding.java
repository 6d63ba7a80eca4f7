package app.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the Account screen's bottom sheet: the card list and its search. */
public final class AccountSheetBinding {
    public final ConstraintLayout listContainer;
    public final RecyclerView accountList;
    public final SearchView searchView;

    public AccountSheetBinding(ConstraintLayout listContainer, RecyclerView accountList, SearchView searchView) {
        this.listContainer = listContainer;
        this.accountList = accountList;
        this.searchView = searchView;
    }
}
