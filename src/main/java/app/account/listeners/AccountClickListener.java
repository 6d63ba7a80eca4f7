package app.account.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import alert.DialogBuilder;
import alert.DialogParams;
import dialogs.AlertDialogBuilder;
import app.session.UserDataStore;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Click handler shared by the account screen; {@code kind} selects the action. */
public final class AccountClickListener implements View.OnClickListener {

    public final int kind;
    public final AccountFragment fragment;

    public AccountClickListener(final AccountFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // kind 0 looks up the logged-in ID, kind 1 asks to confirm logout, and any other value
        // clears the search box.
        switch (this.kind) {
            case 0: {
                final AccountFragment accountFragment2 = this.fragment;
                // Uses AccountLoginCallback kind 1. AccountLoginCallbacks uses kind 0 for the same
                // lookup.
                UserDataStore.INSTANCE.getLoggedInID(new AccountLoginCallback(accountFragment2, 1));
                return;
            }
            case 1: {
                final AccountFragment accountLogout = this.fragment;
                AlertDialogBuilder builder2 = new AlertDialogBuilder(accountLogout.Q(), 2132083493).setTitle("Logout");
                final DialogParams mAlertParams2 = builder2.params;
                mAlertParams2.message = "Are you sure to logout?";
                mAlertParams2.iconId = 2131231059;
                // The Logout button uses AccountDialogClickListener kind 0, which signs out and
                // swaps the visible layouts.
                AccountDialogClickListener positiveClickListener = new AccountDialogClickListener(0, accountLogout);
                mAlertParams2.positiveText = "Logout";
                mAlertParams2.positiveListener = positiveClickListener;
                final DialogBuilder dialog2 = builder2.setNegativeListener(new DialogCloseListener(0));
                // Not cancelable, so the dialog closes only through Logout or the negative button.
                dialog2.params.cancelable = false;
                dialog2.show();
                return;
            }
            default: {
                final AccountFragment accountFragment = this.fragment;
                final SearchView searchView = (SearchView) accountFragment.sheetBinding.m;
                final SearchView.SearchAutoComplete search_src_text = searchView.m0;
                search_src_text.setText("");
                // The text is now empty, so this puts the cursor at position 0.
                search_src_text.setSelection(search_src_text.length());
                searchView.U0 = "";
                ((SearchView) accountFragment.sheetBinding.m).clearFocus();
                return;
            }
        }
    }
}
