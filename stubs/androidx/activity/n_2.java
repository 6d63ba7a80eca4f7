// Stands for the OnBackInvokedCallback that androidx.activity builds for its back dispatcher.
package androidx.activity;

import android.window.OnBackInvokedCallback;

public interface n_2 extends OnBackInvokedCallback {
}
