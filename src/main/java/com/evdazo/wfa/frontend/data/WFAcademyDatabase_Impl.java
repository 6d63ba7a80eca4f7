package com.evdazo.wfa.frontend.data;

import B1.s_2;

import android.content.Context;

import c2.E_2;

import d2.k_2;

import g2.a_2;

import h2.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l8.i;

import dao.ChecklistDao;

/**
 * The invalidation tracker registers "checklist_table" as its only table, and the class exposes a
 * single DAO.
 */
public final class WFAcademyDatabase_Impl extends WFAcademyDatabase {

    public volatile ChecklistDao checklistDao;

    @Override
    public final a_2 createOpenHelper(d2.b_2 config) {
        E_2 _openCallback = new E_2(20, this);

        // Config and the open callback are assigned after construction. This must happen before
        // the factory reaches j_2.
        s_2 supportSQLiteOpenHelperFactory = new s_2(1, 7);
        supportSQLiteOpenHelperFactory.l_3 = config;
        supportSQLiteOpenHelperFactory.e = _openCallback;

        Context context = config.a;

        i.f(context, "context");

        return new j_2(context, config.b, supportSQLiteOpenHelperFactory);
    }

    @Override
    public final k_2 createInvalidationTracker() {
        // Both maps are empty, so the tracker watches the checklist table only, with no shadow
        // columns or views.
        HashMap shadowColumnsMap = new HashMap(0);
        HashMap viewsMap = new HashMap(0);
        return new k_2(this, shadowColumnsMap, viewsMap, "checklist_table");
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
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // There are no auto-migrations. Each call returns a fresh, empty, mutable collection.
        return new ArrayList();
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
