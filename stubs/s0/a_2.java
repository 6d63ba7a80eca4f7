// Stands for androidx.cursoradapter.widget.CursorAdapter: l is its cursor.
package s0;

import android.database.Cursor;

public abstract class a_2 {
    public Cursor l;
}
