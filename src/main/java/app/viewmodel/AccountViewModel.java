package app.viewmodel;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import androidx.lifecycle.B_2;
import androidx.lifecycle.U_2;

/**
 * Receives the shared instance that ViewModelFactory creates for the application.
 */
public final class AccountViewModel extends U_2 {
    public final B_2 loading = new B_2();
    public final ChecklistRepository repository;

    public AccountViewModel(ChecklistRepository repository) {
        this.repository = repository;
    }
}
