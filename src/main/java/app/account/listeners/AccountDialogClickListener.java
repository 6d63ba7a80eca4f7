package app.account.listeners;

import android.content.DialogInterface;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.CloudBackend;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Dialog button handler; {@code kind} selects the action. */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // kind 0 needs an AccountFragment.
        switch (this.kind) {
            case 0: {
                AccountFragment accountFragment3 = (AccountFragment) this.fragment;
                // Sign out first, then hide the logged-in views (8 is View.GONE) and show
                // the logged-out layout (0 is View.VISIBLE).
                CloudBackend.INSTANCE.signOut();
                ((ImageButton) ((MainActivity) accountFragment3.requireActivity()).binding.refreshBtn).setVisibility(8);
                ((ConstraintLayout) accountFragment3.binding.layoutLoggedIn).setVisibility(8);
                ((ConstraintLayout) accountFragment3.sheetBinding.listContainer).setVisibility(8);
                ((ConstraintLayout) accountFragment3.binding.layoutLoggedOut).setVisibility(0);
                // The dialog is dismissed only after the layouts have been swapped.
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
