// Plain stand-in for the Facebook SDK's ShareDialog under its invented name. Facebook can't be had here: show()
// keeps the content (shown) and answers at once through the callback that the app registered under requestCode
// in callbackManager, as a share that went through.
package share;

import androidx.fragment.app.Fragment;

import callbacks.ResultCallbackManager;

import registrations.FacebookCallbackRegistration;

import registry.CallbackRegistry;

import share.dialog.ShareDialogDefaults;

public final class SharingDialog {
    public ResultCallbackManager callbackManager;
    public final int requestCode = ShareDialogDefaults.requestCode;
    public Object shown;

    public SharingDialog(Fragment fragment) {
    }

    public void show(Object content) {
        shown = content;
        FacebookCallbackRegistration registration = ((CallbackRegistry) callbackManager).callbacks.get(requestCode);
        if (registration != null) {
            registration.callback.onSuccess(content);
        }
    }
}
