package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.U_2;

import com.evdazo.wfa.frontend.data.ChecklistRepository;

import java.util.List;

public final class ChecklistViewModel extends U_2 {
    public final ChecklistRepository database;

    public ChecklistViewModel(ChecklistRepository database) {
        this.database = database;
    }

    /**
     * The saved checklists, highest id first, kept up to date by Room.
     */
    public final LiveData<List> loadChecklists() {
        return (LiveData) database.dao.getAllLive();
    }
}
