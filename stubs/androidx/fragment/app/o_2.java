// Stands for the androidx.activity.result.ActivityResultLauncher that a fragment registers, under its
// minified name; a() (launch()) is androidx.activity.result.c_2's.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.c_2;

public final class o_2 extends c_2 {
    public o_2(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }
}
