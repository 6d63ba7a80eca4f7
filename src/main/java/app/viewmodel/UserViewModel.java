package app.viewmodel;

import androidx.lifecycle.B_2;
import androidx.lifecycle.U_2;

public final class UserViewModel extends U_2 {
    public static final int DEFAULT_STATE = 0;
    /**
     * Final, so every observer always sees this one instance.
     */
    public final B_2 user = new B_2();
}
