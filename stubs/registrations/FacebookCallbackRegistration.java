// Plain stand-in for the callback that the Facebook SDK registers for a share dialog's request code: it hands
// the dialog's answer on to the app's FacebookCallback.
package registrations;

import com.facebook.FacebookCallback;

public final class FacebookCallbackRegistration {
    public final int requestCode;
    public final FacebookCallback callback;

    public FacebookCallbackRegistration(int requestCode, FacebookCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
