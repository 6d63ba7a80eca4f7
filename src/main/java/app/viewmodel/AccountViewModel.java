package app.viewmodel;

import androidx.biometric.q_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.U_2;

/**
 * Receives the shared instance that ViewModelFactory creates for the application.
 */
public final class AccountViewModel extends U_2 {
    public final B_2 loading = new B_2();
    public final q_2 repository;

    public AccountViewModel(q_2 repository) {
        this.repository = repository;
    }
}
