// Stands for androidx.viewbinding.ViewBindings: l() is findChildViewById().
package E5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class v0_2 {
    public static View l(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
