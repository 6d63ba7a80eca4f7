// Stands for androidx.navigation.Navigation under its minified name: j() is findNavController(), whose
// NavController comes wrapped as R1.D_2.
package z;

import android.app.Activity;

import androidx.navigation.Navigation;

import R1.D_2;

public final class n_2 {
    public static D_2 j(Activity activity, int viewId) {
        return new D_2(Navigation.findNavController(activity, viewId));
    }
}
