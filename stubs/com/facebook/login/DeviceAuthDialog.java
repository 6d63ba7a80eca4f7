package com.facebook.login;

/** Plain stand-in for the Facebook SDK's DeviceAuthDialog (ClickHandler case 4): d0() is its cancel. */
public class DeviceAuthDialog {
    public void d0() {
    }
}
