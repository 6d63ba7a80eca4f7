package app.viewmodel;

import android.app.Application;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Define behaviour for creating a view model given its attached class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom also accepts any supertype, so asking for ViewModel yields an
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
