// Stands for androidx.navigation.NavController under its minified name: p() is popBackStack(), m() and o()
// are navigate() to an action id and to NavDirections.
package R1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

public final class D_2 {
    private final NavController controller;

    public D_2(NavController controller) {
        this.controller = controller;
    }

    public boolean p() {
        return controller.popBackStack();
    }

    public void m(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public void o(NavDirections directions) {
        controller.navigate(directions);
    }
}
