/*
 * Screen model that keeps the checklist repository it is given and holds a loading LiveData with
 * no initial value.
 */
package app.viewmodel;

import com.evdazo.wfa.frontend.data.ChecklistRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AccountViewModel extends ViewModel {
    public final MutableLiveData loading = new MutableLiveData();
    public final ChecklistRepository repository;

    public AccountViewModel(ChecklistRepository repository) {
        this.repository = repository;
    }
}
