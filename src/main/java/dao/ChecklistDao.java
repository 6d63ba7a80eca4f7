/*
 * Reads and writes checklists in checklist_table through Room's database object by hand. insert
 * turns a Checklist into column values, delete removes rows by id, and getAll rebuilds Checklist
 * objects from a cursor. Gson writes the items on insert and parses them back as an ArrayList of
 * ChecklistItem, so both sides rely on the same field shape. getAllLive wraps getAll in a LiveData
 * that reruns it when the table changes.
 */
package dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.evdazo.wfa.frontend.data.WFAcademyDatabase;
import com.evdazo.wfa.frontend.data.constants.enums.ChecklistType;
import com.evdazo.wfa.frontend.data.models.Checklist;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of checklist_table: the items column holds the checklist's items as JSON. Writes run in Room's
 * transactions, so that the LiveData of getAllLive sees them.
 */
public final class ChecklistDao {
    public final WFAcademyDatabase database;

    public ChecklistDao(WFAcademyDatabase database) {
        this.database = database;
    }

    public final long insert(Checklist checklist) {
        ContentValues values = new ContentValues();
        // Stores the enum constant's name, which getAll turns back with ChecklistType.valueOf, so
        // renaming a constant leaves older rows unreadable.
        values.put("type", checklist.type.name());
        values.put("name", checklist.name);
        values.put("icNumber", checklist.icNumber);
        values.put("vehicleNo", checklist.vehicleNo);
        values.put("remarks", checklist.remarks);
        values.put("items", new Gson().toJson(checklist.items));
        values.put("createdAt", checklist.createdAt);
        // Throws when called on the main thread, so callers must run this from a background
        // thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = database.getOpenHelper().getWritableDatabase().insert("checklist_table", SQLiteDatabase.CONFLICT_ABORT, values);
            // Marked before returning; endTransaction in the finally block then commits, while an
            // exception thrown before this line rolls the insert back.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public final int delete(List<Integer> ids) {
        database.assertNotMainThread();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            // One placeholder per id; for example, three ids give "id IN (?,?,?)", bound in list
            // order from ids.toArray().
            marks.append(i == 0 ? "?" : ",?");
        }
        database.beginTransaction();
        try {
            int deleted = database.getOpenHelper().getWritableDatabase().delete("checklist_table", "id IN (" + marks + ")", ids.toArray());
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
        }
    }

    public final List<Checklist> getAll() {
        List<Checklist> checklists = new ArrayList<>();
        // Returns the highest id first; try-with-resources closes the cursor even if a row fails
        // to parse.
        try (Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT * FROM checklist_table ORDER BY id DESC"), null)) {
            while (cursor.moveToNext()) {
                Checklist checklist = new Checklist();
                checklist.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                checklist.type = ChecklistType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type")));
                checklist.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                checklist.icNumber = cursor.getString(cursor.getColumnIndexOrThrow("icNumber"));
                checklist.vehicleNo = cursor.getString(cursor.getColumnIndexOrThrow("vehicleNo"));
                checklist.remarks = cursor.getString(cursor.getColumnIndexOrThrow("remarks"));
                checklist.items = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("items")), new TypeToken<ArrayList<ChecklistItem>>() { }.getType());
                checklist.createdAt = cursor.getLong(cursor.getColumnIndexOrThrow("createdAt"));
                checklists.add(checklist);
            }
        }
        return checklists;
    }

    public final LiveData<List<Checklist>> getAllLive() {
        // The false flag means the query is not run inside a transaction; the LiveData reruns
        // getAll off the main thread each time checklist_table is invalidated.
        return database.getInvalidationTracker().createLiveData(new String[]{"checklist_table"}, false, this::getAll);
    }
}
