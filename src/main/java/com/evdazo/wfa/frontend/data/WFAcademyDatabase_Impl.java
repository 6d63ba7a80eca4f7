package com.evdazo.wfa.frontend.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ChecklistDao;

/**
 * The invalidation tracker registers "checklist_table" as its only table, and the class exposes a
 * single DAO.
 */
public final class WFAcademyDatabase_Impl extends WFAcademyDatabase {

    public volatile ChecklistDao checklistDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema: one table whose columns are Checklist's fields
        RoomOpenHelper.Delegate _openCallback = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS checklist_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT, name TEXT, icNumber TEXT, vehicleNo TEXT, remarks TEXT, items TEXT, createdAt INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS checklist_table");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };

        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(new RoomOpenHelper(config, _openCallback, "checklist_table_1", "checklist_table_1")).build());
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches the checklist table only, with no shadow
        // columns or views.
        HashMap shadowColumnsMap = new HashMap(0);
        HashMap viewsMap = new HashMap(0);
        return new InvalidationTracker(this, shadowColumnsMap, viewsMap, "checklist_table");
    }

    @Override
    public final ChecklistDao getChecklistDao() {
        // This is double-checked locking. The volatile field lets the unlocked fast path see a
        // fully built DAO, and the lock ensures only one ChecklistDao is ever created.
        if (checklistDao != null)
            return checklistDao;
        synchronized (this) {
            if (checklistDao == null)
                checklistDao = new ChecklistDao(this);
            return checklistDao;
        }
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations. Each call returns a fresh, empty, mutable collection.
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM checklist_table");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap typeConvertersMap = new HashMap();
        // ChecklistDao is registered with an empty list, meaning it needs no type converters.
        typeConvertersMap.put(ChecklistDao.class, Collections.<Class<?>>emptyList());

        return typeConvertersMap;
    }
}
