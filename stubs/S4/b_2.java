// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder: e() setTitle, c() the cancel
// button, d() the OK button, a() show(); the params in field a go to the dialog when it shows.
package S4;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class b_2 extends MaterialAlertDialogBuilder {
    public final g.b_2 a = new g.b_2();

    public b_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public b_2 e(CharSequence title) {
        setTitle(title);
        return this;
    }

    public b_2 c(DialogInterface.OnClickListener listener) {
        setNegativeButton(android.R.string.cancel, listener);
        return this;
    }

    public b_2 d(DialogInterface.OnClickListener listener) {
        a.h = getContext().getString(android.R.string.ok);
        a.i = listener;
        return this;
    }

    public AlertDialog a() {
        setMessage(a.g);
        if (a.c != 0) {
            setIcon(a.c);
        }
        setPositiveButton(a.h, a.i);
        return show();
    }
}
