// Stands for androidx.appcompat's AlertController.AlertParams: g message, c icon, h positive text, i positive
// listener.
package g;

import android.content.DialogInterface;

public final class b_2 {
    public CharSequence g;
    public int c;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
}
