// Plain stand-in for ActivityRecreator's token hand-over, which only DeferredTask's library cases use (nothing in the app starts them):
// run() gives the callbacks the token.
package dispatch;

import recreation.RecreationCallbacks;

public final class DispatchTask implements Runnable {
    public final RecreationCallbacks callbacks;
    public final Object token;

    public DispatchTask(RecreationCallbacks callbacks, int kind, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
