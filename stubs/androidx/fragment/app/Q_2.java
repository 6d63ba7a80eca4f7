// Plain stand-in for FragmentManager's back callback state as ActionDispatcher's default case reads it.
package androidx.fragment.app;

public class Q_2 {
    public final Flag h_2 = new Flag();
    public final Callback g_3 = new Callback();

    public void y(boolean enforce) {
    }

    public void Q() {
    }

    public static class Flag {
        public boolean a;
    }

    public static class Callback {
        public void b() {
        }
    }
}
