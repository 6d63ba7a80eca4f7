// Plain stand-in for Material's time picker clock face, which only DeferredTask's library cases use (nothing in the app starts them):
// m().
package com.google.android.material.timepicker;

public interface e_2 {
    void m();
}
