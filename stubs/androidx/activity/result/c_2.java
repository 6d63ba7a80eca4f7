// Stands for androidx.activity.result.ActivityResultLauncher under its minified name: a() is launch().
package androidx.activity.result;

public class c_2 {
    private final ActivityResultLauncher<Object> launcher;

    public c_2(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
