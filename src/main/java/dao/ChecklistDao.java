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
 * The DAO of checklist_table: the items column holds the checklist's items as JSON.
 */
public final class ChecklistDao {
    public final WFAcademyDatabase e;

    public ChecklistDao(WFAcademyDatabase database) {
        this.e = database;
    }

    public final long insert(Checklist checklist) {
        ContentValues values = new ContentValues();
        values.put("type", checklist.type.name());
        values.put("name", checklist.name);
        values.put("icNumber", checklist.icNumber);
        values.put("vehicleNo", checklist.vehicleNo);
        values.put("remarks", checklist.remarks);
        values.put("items", new Gson().toJson(checklist.items));
        values.put("createdAt", checklist.createdAt);
        e.assertNotMainThread();
        return e.getOpenHelper().getWritableDatabase().insert("checklist_table", SQLiteDatabase.CONFLICT_ABORT, values);
    }

    public final int delete(List<Integer> ids) {
        e.assertNotMainThread();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        return e.getOpenHelper().getWritableDatabase().delete("checklist_table", "id IN (" + marks + ")", ids.toArray());
    }

    public final List<Checklist> getAll() {
        List<Checklist> checklists = new ArrayList<>();
        try (Cursor cursor = e.query(new SimpleSQLiteQuery("SELECT * FROM checklist_table ORDER BY id DESC"), null)) {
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
        return e.getInvalidationTracker().createLiveData(new String[]{"checklist_table"}, false, this::getAll);
    }
}
