// Stands for the androidx.activity.result.ActivityResultLauncher that a fragment registers, under its
// minified name: a() is launch().
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

public final class o_2 {
    private final ActivityResultLauncher<Object> launcher;

    public o_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public void a(Object input) {
        launcher.launch(input);
    }
}
