/*
 * Handles clicks on the account screen for one AccountFragment, with the action picked by kind.
 * Kind 0 asks UserDataStore for the logged-in ID and hands the answer to an AccountLoginCallback
 * of kind 1. Kind 1 opens a logout confirmation that cannot be cancelled: its Logout button is an
 * AccountDialogClickListener of kind 0 and its cancel button is a DialogCloseListener of kind 0.
 * Any other kind clears the sheet's search query and focus.
 */
package app.account.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.session.UserDataStore;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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
        switch (this.kind) {
            case 0: {
                final AccountFragment accountFragment2 = this.fragment;
                UserDataStore.INSTANCE.getLoggedInID(new AccountLoginCallback(accountFragment2, 1));
                return;
            }
            case 1: {
                final AccountFragment accountLogout = this.fragment;
                // The second constructor argument is a theme resource applied to this dialog only.
                MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(accountLogout.requireContext(), 2132083493).setTitle("Logout");
                builder2.setMessage("Are you sure to logout?");
                builder2.setIcon(2131231059);
                AccountDialogClickListener positiveClickListener = new AccountDialogClickListener(0, accountLogout);
                builder2.setPositiveButton("Logout", positiveClickListener);
                final MaterialAlertDialogBuilder dialog2 = builder2.setNegativeButton(android.R.string.cancel, new DialogCloseListener(0));
                // With cancelling turned off, back presses and touches outside do not close the
                // dialog; only its two buttons do.
                dialog2.setCancelable(false);
                dialog2.show();
                return;
            }
            default: {
                // Reads sheetBinding without a null check, so this branch requires the sheet
                // binding to be set when the click arrives.
                final AccountFragment accountFragment = this.fragment;
                final SearchView searchView = accountFragment.sheetBinding.searchView;
                // Passing false replaces the text without submitting it, so no query-submit
                // listener fires.
                searchView.setQuery("", false);
                accountFragment.sheetBinding.searchView.clearFocus();
                return;
            }
        }
    }
}
