// Plain stand-in for Material's clear-text end-icon delegate (ClickHandler case 11).
package app.textfield;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refresh() {
    }
}
