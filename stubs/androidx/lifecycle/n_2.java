// Plain stand-in for Lifecycle.Event, which only DeferredTask's library cases use (nothing in the app starts them):
// ON_PAUSE, ON_STOP.
package androidx.lifecycle;

public enum n_2 {
    ON_PAUSE, ON_STOP
}
