// Plain stand-in for Material's password-toggle end-icon delegate (ClickHandler case 13).
package app.textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textField;

    public void refresh() {
    }
}
