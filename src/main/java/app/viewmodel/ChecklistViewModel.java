package app.viewmodel;

import C5.n_2;

import androidx.biometric.q_2;
import androidx.lifecycle.U_2;

import com.evdazo.wfa.frontend.data.WFAcademyDatabase;

import d2.k_2;
import d2.p_2;
import d2.s_2;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class ChecklistViewModel extends U_2 {
    public final q_2 database;

    public ChecklistViewModel(q_2 database) {
        this.database = database;
    }

    /**
     * Builds a result over checklist_table, highest id first. The table names are validated before
     * anything is returned.
     */
    public final s_2 loadChecklists() {
        u7.b_2 dao = (u7.b_2) this.database.e;
        dao.getClass();
        TreeMap pool = p_2.C;
        p_2 query;
        // Reuse a pooled query object when one is available, otherwise create a new one
        acquire: {
            synchronized (pool) {
                // Takes the entry with the smallest key of at least 0 and removes it under the
                // lock, so no other caller gets the same object.
                Map.Entry entry = pool.ceilingEntry(0);
                if (entry != null) {
                    pool.remove(entry.getKey());
                    query = (p_2) entry.getValue();
                    // This sets the same SQL as the new-object path below, so the two must stay
                    // identical.
                    query.e = "SELECT * FROM checklist_table ORDER BY id DESC";
                    query.B = 0;
                    break acquire;
                }
            }
            query = new p_2();
            query.e = "SELECT * FROM checklist_table ORDER BY id DESC";
            query.B = 0;
        }
        k_2 tracker = ((WFAcademyDatabase) dao.e).e;
        String[] tableNames = {"checklist_table"};
        n_2 callable = new n_2(dao, 3, query);
        String[] resolvedNames = tracker.d(tableNames);
        // Every resolved name must exist in lower case in the tracker map. Otherwise
        // IllegalArgumentException is thrown before any result is built.
        for (String name : resolvedNames) {
            Map tables = tracker.d;
            String lowerName = name.toLowerCase(Locale.US);
            if (!tables.containsKey(lowerName)) {
                throw new IllegalArgumentException("There is no table with name ".concat(name));
            }
        }
        D2.d_2 container = tracker.j;
        return new s_2((WFAcademyDatabase) container.e, container, callable, resolvedNames);
    }
}
