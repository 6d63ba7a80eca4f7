// Compile-time placeholder, not app code: ConstraintLayout.LayoutParams under a minified name, which only
// ChecklistAdapter's mission mode (mode 1, the Games issue) uses. Delete this file when that line is mended.
package U;

public class g_2 extends android.view.ViewGroup.LayoutParams {
    public String G;

    public g_2() {
        super(0, 0);
    }
}
