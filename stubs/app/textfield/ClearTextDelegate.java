package app.textfield;

import android.widget.EditText;

/** Plain stand-in for Material's clear-text end-icon delegate (ClickHandler case 11). */
public class ClearTextDelegate {
    public EditText editText;

    public void refresh() {
    }
}
