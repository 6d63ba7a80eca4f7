package app.textfield;

import android.widget.EditText;

/** Plain stand-in for Material's password-toggle end-icon delegate (ClickHandler case 13). */
public class PasswordToggleDelegate {
    public EditText textField;

    public void refresh() {
    }
}
