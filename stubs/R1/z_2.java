// Stands for androidx.navigation.NavDirections: a() getArguments(), b() getActionId().
package R1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface z_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
