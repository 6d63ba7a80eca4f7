/*
 * Declares a callback that receives a text message together with a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface MessageCallback {
    void onMessage(String message, Bundle bundle);
}
