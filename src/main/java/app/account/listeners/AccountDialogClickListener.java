package app.account.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.service.CloudBackend;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/** Dialog button handler; {@code kind} selects the action. */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final androidx.fragment.app.w_2 fragment;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // kind 0 needs an AccountFragment and every other kind a DeviceAuthDialog. The field is
        // typed broadly so that both fit.
        switch (this.kind) {
            case 0: {
                AccountFragment accountFragment3 = (AccountFragment) this.fragment;
                // Sign out first, then hide the logged-in views (8 is View.GONE) and show
                // binding.c (0 is View.VISIBLE).
                CloudBackend.INSTANCE.signOut();
                ((ImageButton) ((MainActivity) accountFragment3.O()).binding.m).setVisibility(8);
                ((ConstraintLayout) accountFragment3.binding.b).setVisibility(8);
                ((ConstraintLayout) accountFragment3.sheetBinding.e).setVisibility(8);
                ((ConstraintLayout) accountFragment3.binding.c).setVisibility(0);
                // The dialog is dismissed only after the layouts have been swapped.
                dialog.dismiss();
                return;
            }

            default: {
                DeviceAuthDialog deviceAuthDialog2 = (DeviceAuthDialog) this.fragment;
                final View viewForInitialLayout = deviceAuthDialog2.c0(false);
                final Dialog authDialog = deviceAuthDialog2.c1;
                // c1 and r1 are checked separately, so a null in one still lets the other step
                // run.
                if (authDialog != null) {
                    authDialog.setContentView(viewForInitialLayout);
                }
                final LoginClient.Request request = deviceAuthDialog2.r1;
                if (request != null) {
                    deviceAuthDialog2.j0(request);
                }
                return;
            }
        }
    }

    public AccountDialogClickListener(final int kind, final androidx.fragment.app.w_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }


}
