// Plain stand-in for LifecycleRegistry, which only DeferredTask's library cases use (nothing in the app starts them):
// d() handles an event.
package androidx.lifecycle;

public interface v_2 {
    void d(n_2 event);
}
