package app.account.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Sends the keyboard's done action to one of the dialog's two submit steps: the password field
 * (actionId 0) verifies credentials, and any other actionId saves the new password.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int actionId;
    public final ChangePasswordDialog owner;

    public EditorActionHandler(ChangePasswordDialog changePasswordDialog, int actionId) {
        this.actionId = actionId;
        this.owner = changePasswordDialog;
    }

    // Reacts only to the IME "done" action (6)
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int imeAction, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                ChangePasswordDialog changePasswordDialog = this.owner;
                // 6 is EditorInfo.IME_ACTION_DONE; other IME actions are ignored.
                if (imeAction == 6) {
                    changePasswordDialog.changeCredentials(changePasswordDialog.binding.progressBar, changePasswordDialog.binding.usernameInput, changePasswordDialog.binding.passwordInput);
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            default:
                ChangePasswordDialog dialog = this.owner;
                if (imeAction == 6) {
                    dialog.savePassword();
                }
                return false;
        }
    }
}
