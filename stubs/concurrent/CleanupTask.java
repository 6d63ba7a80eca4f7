// Plain stand-in for ActivityRecreator's callback removal, which only DeferredTask's library cases use (nothing in the app starts them):
// run() unregisters the callbacks.
package concurrent;

import android.app.Application;

import recreation.RecreationCallbacks;

public final class CleanupTask implements Runnable {
    public final Application application;
    public final RecreationCallbacks callbacks;

    public CleanupTask(Application application, int kind, RecreationCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
