package app.account.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * One listener for several views: 0 calls dismiss(), 1 hides the keyboard, 2 submits the
 * current credentials, and any other value saves the new password.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ChangePasswordDialog fragment;

    public ActionClickListener(ChangePasswordDialog changePasswordDialog, int action) {
        this.action = action;
        this.fragment = changePasswordDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangePasswordDialog changePasswordDialog = this.fragment;
        switch (this.action) {
            case 0:
                changePasswordDialog.dismiss();
                break;
            case 1:
                // Tapping the background hides the soft keyboard
                Dialog dialog = changePasswordDialog.getDialog();
                // Throws NullPointerException here if there is no dialog.
                dialog.getClass();
                View rootView = changePasswordDialog.binding.rootView;
                ((InputMethodManager) dialog.getContext().getSystemService("input_method")).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                break;
            case 2:
                // The views are read from binding at click time, so binding must still be set;
                // onDismiss clears it.
                changePasswordDialog.changeCredentials(changePasswordDialog.binding.progressBar, changePasswordDialog.binding.usernameInput, changePasswordDialog.binding.passwordInput);
                break;
            default:
                changePasswordDialog.savePassword();
                break;
        }
    }
}
