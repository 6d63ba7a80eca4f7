// Plain stand-in for ComponentActivity's pending runnable holder, which only DeferredTask's library cases use (nothing in the app starts them):
// e.
package androidx.activity;

public class i {
    public Runnable e;
}
