/*
 * Reacts to a dialog button press on behalf of a fragment, with the action chosen by kind. Kind 0
 * serves as the Logout button of AccountClickListener's confirmation dialog. It signs out through
 * CloudBackend, hides the activity's refresh button and the fragment's logged-in views, shows the
 * logged-out layout, and then dismisses the dialog. Other kinds do nothing.
 */
package app.account.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.service.CloudBackend;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Dialog button handler; {@code kind} selects the action. */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 has an effect; any other value makes onClick return without acting.
     */
    public final int kind;
    /**
     * Stored as a plain Fragment. Kind 0 casts it to AccountFragment and requires its activity to
     * be a MainActivity.
     */
    public final androidx.fragment.app.Fragment fragment;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // kind 0 needs an AccountFragment.
        switch (this.kind) {
            case 0: {
                AccountFragment accountFragment3 = (AccountFragment) this.fragment;
                // Sign out first, then hide the logged-in views and show the logged-out layout.
                CloudBackend.INSTANCE.signOut();
                ((MainActivity) accountFragment3.requireActivity()).binding.refreshBtn.setVisibility(View.GONE);
                accountFragment3.binding.layoutLoggedIn.setVisibility(View.GONE);
                // The list sheet is hidden as well, so no list from the signed-in state stays
                // visible after logout.
                accountFragment3.sheetBinding.listContainer.setVisibility(View.GONE);
                accountFragment3.binding.layoutLoggedOut.setVisibility(View.VISIBLE);
                // The dialog closes only after the layout has switched.
                dialog.dismiss();
                return;
            }

        }
    }

    public AccountDialogClickListener(final int kind, final androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
