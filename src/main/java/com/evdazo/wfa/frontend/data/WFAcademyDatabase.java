package com.evdazo.wfa.frontend.data;

import androidx.room.RoomDatabase;

import dao.ChecklistDao;

/**
 * The app's Room database: one table, checklist_table, reached through ChecklistDao.
 */
public abstract class WFAcademyDatabase extends RoomDatabase {

    public static WFAcademyDatabase instance;

    public abstract ChecklistDao getChecklistDao();
}
