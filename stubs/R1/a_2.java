// Stands for androidx.navigation.ActionOnlyNavDirections under its minified name: an action without arguments.
package R1;

import android.os.Bundle;

public final class a_2 implements z_2 {
    private final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public Bundle a() {
        return new Bundle();
    }

    @Override
    public int b() {
        return actionId;
    }
}
