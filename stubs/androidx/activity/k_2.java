// Plain stand-in for ComponentActivity's report-fully-drawn executor, which only DeferredTask's library cases use (nothing in the app starts them):
// a() (nothing to report here).
package androidx.activity;

public class k_2 {
    public static void a(k_2 executor) {
    }
}
