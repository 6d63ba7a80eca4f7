/*
 * Closes a dialog when a button is pressed, choosing between cancel and dismiss by kind. Kinds 0,
 * 1, 4 and 5 cancel, which also triggers the dialog's cancel listener, while 2, 3 and every other
 * value only dismiss. AccountClickListener uses kind 0 for the logout dialog's cancel button.
 */
package app.account.listeners;

import android.content.DialogInterface;

/** Closes the dialog; {@code kind} decides between cancel and dismiss. */
public final class DialogCloseListener implements DialogInterface.OnClickListener {

    /**
     * Values with the same action stay separate; they differ only in whether the dialog is
     * cancelled or dismissed.
     */
    public final int kind;
    public DialogCloseListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                dialog.cancel();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.cancel();
                return;
            case 5:
                dialog.cancel();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
