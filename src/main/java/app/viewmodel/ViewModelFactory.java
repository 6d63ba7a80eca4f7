package app.viewmodel;

import android.app.Application;

import androidx.biometric.q_2;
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
            // Both branches share one q_2.s, created on the first request.
            if (q_2.s == null) {
                q_2.s = new q_2(this.application);
            }
            return new AccountViewModel(q_2.s);
        }
        if (cls.isAssignableFrom(ChecklistViewModel.class)) {
            if (q_2.s == null) {
                q_2.s = new q_2(this.application);
            }
            return new ChecklistViewModel(q_2.s);
        }
        // Any class that neither branch accepts throws here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
