// Plain stand-in for the Facebook SDK's DeviceAuthDialog (ClickHandler case 4): d0() is its cancel.
package com.facebook.login;

public class DeviceAuthDialog {
    public void d0() {
    }
}
