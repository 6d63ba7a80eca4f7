// Compile-time placeholder, not app code: AccountFragment sets it on the sheet's search (issue 11). Delete this
// file when the real class compiles.
package app.account.listeners;

import android.view.View;

public class AccountFocusListener implements View.OnFocusChangeListener {
    public AccountFocusListener(int kind, Object target) {
    }

    public void onFocusChange(View view, boolean hasFocus) {
    }
}
