// Plain stand-in for the minified Material date-picker class that ClickHandler case 10 calls.
package com.google.android.material.datepicker;

public class o_2 {
    public void b0() {
    }
}
