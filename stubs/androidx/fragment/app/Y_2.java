// Plain stand-in for FragmentTransition, which only DeferredTask's library cases use (nothing in the app starts them):
// a() (no transitions run here).
package androidx.fragment.app;

import java.util.ArrayList;

public final class Y_2 {
    public static void a(int state, ArrayList operations) {
    }
}
