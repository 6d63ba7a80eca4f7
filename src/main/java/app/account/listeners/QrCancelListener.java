package app.account.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.evdazo.wfa.frontend.views.fragments.QRFragment;

import android.app.Dialog;

/**
 * Type 0 to 2: the QR scanner's card was cancelled, so scanning resumes. Any other type cancels the
 * target as a Dialog.
 */
public final class QrCancelListener implements DialogInterface.OnCancelListener {

    public final View.OnCreateContextMenuListener target;
    public final int type;

    public QrCancelListener(View.OnCreateContextMenuListener view, int i) {
        type = i;
        target = view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (type) {
            // Arrow cases never fall through, so default written first still runs only for other
            // values.
            default -> {Dialog fragment = (Dialog) target;
                fragment.cancel();}
            case 0 -> ((QRFragment) target).qrScanner.analysisEnabled = true;
            case 1 ->  ((QRFragment) target).qrScanner.analysisEnabled = true;
            case 2 -> {((QRFragment) target).qrScanner.analysisEnabled = true;}
        }
    }
}
