// Plain stand-in for ProcessLifecycleOwner, which only DeferredTask's library cases use (nothing in the app starts them):
// e (resumed), b (started), l, m (pause and stop sent), s (registry).
package androidx.lifecycle;

public class H_2 {
    public int e;
    public int b;
    public boolean l;
    public boolean m;
    public v_2 s;
}
