/*
 * Handles a dialog button press by switching on the kind given at construction.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** Dialog button listener; kind 1 opens this app's notification settings. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 1 makes a press do nothing. The pressed button, which, is not read.
        if (kind == 1) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Passing this app's package name makes the settings screen open on this app's own
            // page.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        }
    }
}
