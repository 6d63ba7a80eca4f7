// Plain stand-in for the Facebook SDK's DeviceAuthDialog (ClickHandler case 4, DeferredTask case 2): d0() is its
// cancel, g0() its poll.
package com.facebook.login;

public class DeviceAuthDialog {
    public void d0() {
    }

    public void g0() {
    }
}
