package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evdazo.wfa.frontend.data.ChecklistRepository;

import java.util.List;

public final class ChecklistViewModel extends ViewModel {
    public final ChecklistRepository database;
    public LiveData<List> checklists;

    public ChecklistViewModel(ChecklistRepository database) {
        this.database = database;
    }

    /**
     * The saved checklists, highest id first, kept up to date by Room: one LiveData for every call.
     */
    public final LiveData<List> loadChecklists() {
        if (checklists == null) {
            checklists = (LiveData) database.dao.getAllLive();
        }
        return checklists;
    }
}
