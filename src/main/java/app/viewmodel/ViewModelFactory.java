package app.viewmodel;

import android.app.Application;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import androidx.lifecycle.U_2;
import androidx.lifecycle.X_2;

/**
 * Define behaviour for creating a view model given its attached class.
 */
public final class ViewModelFactory implements X_2 {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final U_2 a(Class cls) {
        // isAssignableFrom also accepts any supertype, so asking for U_2 yields an
        // AccountViewModel.
        if (cls.isAssignableFrom(AccountViewModel.class)) {
            // Both branches share one repository, created on the first request.
            if (ChecklistRepository.instance == null) {
                ChecklistRepository.instance = new ChecklistRepository(this.application);
            }
            return new AccountViewModel(ChecklistRepository.instance);
        }
        if (cls.isAssignableFrom(ChecklistViewModel.class)) {
            if (ChecklistRepository.instance == null) {
                ChecklistRepository.instance = new ChecklistRepository(this.application);
            }
            return new ChecklistViewModel(ChecklistRepository.instance);
        }
        // Any class that neither branch accepts throws here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
