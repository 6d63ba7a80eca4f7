/*
 * Declares a callback that receives a single Android Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
