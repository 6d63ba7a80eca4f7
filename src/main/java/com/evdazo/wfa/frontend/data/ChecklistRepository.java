package com.evdazo.wfa.frontend.data;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import dao.ChecklistDao;

/**
 * The checklists' repository, shared by the view models: it opens the database, and holds the results of a
 * save (completed) and of a delete (deleted) for the screens to observe.
 */
public final class ChecklistRepository {
    public static ChecklistRepository instance;

    public final ChecklistDao dao;
    public final MutableLiveData completed = new MutableLiveData();
    public final MutableLiveData deleted = new MutableLiveData();

    public ChecklistRepository(Application application) {
        if (WFAcademyDatabase.instance == null) {
            WFAcademyDatabase.instance = Room.databaseBuilder(application, WFAcademyDatabase.class, "wfacademy.db").build();
        }
        dao = WFAcademyDatabase.instance.getChecklistDao();
    }
}
