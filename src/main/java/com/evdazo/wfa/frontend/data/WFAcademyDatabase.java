package com.evdazo.wfa.frontend.data;

import Z7.r_2;
import Z7.s_2;
import Z7.t_2;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import d2.k_2;
import d2.u_2;

import g2.a_2;

import h2.c_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import l8.i;

import dao.ChecklistDao;

public abstract class WFAcademyDatabase {

    public static WFAcademyDatabase instance;

    public final k_2 invalidationTracker = createInvalidationTracker();
    public volatile c_2 database;

    public Executor queryExecutor;

    public u_2 transactionExecutor;

    public boolean allowMainThreadQueries;


    public final LinkedHashMap<String, Object> backingFieldMap = new LinkedHashMap<>();


    public List callbacks;

    public final LinkedHashMap<Class<?>, Object> typeConverters = new LinkedHashMap<>();


    public a_2 openHelper;


    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();


    public final ThreadLocal<Integer> suspendingTransaction = new ThreadLocal<>();


    public WFAcademyDatabase() {
        i.e(Collections.synchronizedMap(new LinkedHashMap<>()), "synchronizedMap(mutableMapOf())");
    }


    /**
     * Returns helper when it is already an instance of clazz, otherwise recurses through a() for
     * as long as the helper is a d2.c_2. Returns null when that chain ends without a match.
     */
    public static Object unwrap(Class clazz, a_2 helper) {
        if (clazz.isInstance(helper)) {
            return helper;
        }
        // Follow delegating helpers until one of the requested class is found
        return helper instanceof d2.c_2 ? unwrap(clazz, ((d2.c_2) helper).a()) : null;
    }


    /**
     * Throws when called on the main thread. Setting allowMainThreadQueries turns the check off
     * completely.
     */
    public final void checkNotMainThread() {
        if (this.allowMainThreadQueries) {
            return;
        }
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();

        if (isMainThread) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when A().s() is false and this thread has a value stored in
        // suspendingTransaction.
        if (!getOpenHelper().A().s() && this.suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
    }


    public abstract k_2 createInvalidationTracker();


    public abstract a_2 createOpenHelper(d2.b_2 config);

    /**
     * specs must be non-null. The base version ignores their contents and always returns r_2.b.
     */
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        l8.i.f(autoMigrationSpecs, "autoMigrationSpecs");
        return r_2.b;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return t_2.b;
    }

    public Map getRequiredTypeConverters() {
        return s_2.b;
    }

    /**
     * Fails when openHelper has not been assigned yet. The trailing throw null means the method
     * can never fall through without returning a helper.
     */
    public final a_2 getOpenHelper() {
        a_2 helper = this.openHelper;
        if (helper != null) {
            return helper;
        }
        l8.i.j("internalOpenHelper");
        throw null;
    }

    public final void refreshInvalidationTracker() {
        getOpenHelper().A().k();

        if (!getOpenHelper().A().s()) {
            // Schedule one refresh on the query executor unless one is already pending
            k_2 tracker = this.invalidationTracker;
            // Only the caller that flips f from false to true queues tracker.n, so repeated calls
            // queue at most one run until f is cleared again.
            if (tracker.f.compareAndSet(false, true)) {
                Executor executor = tracker.a.queryExecutor;
                if (executor == null) {
                    l8.i.j("internalQueryExecutor");
                    throw null;
                }
                executor.execute(tracker.n);
            }
        }
    }

    /**
     * Both thread checks run before the helper is touched. A non-null signal routes the query
     * through C so it can be cancelled; otherwise z is used.
     */
    public final Cursor query(final g2.c_2 sqlQuery, final CancellationSignal signal) {
        checkNotMainThread();

        assertNotSuspendingTransaction();

        if (signal != null) {
            return getOpenHelper().A().C(sqlQuery, signal);
        } else {
            return getOpenHelper().A().z(sqlQuery);
        }
    }

    public abstract ChecklistDao getChecklistDao();
}
