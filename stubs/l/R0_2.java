// Stands for androidx.appcompat.widget.SuggestionsAdapter, which ListFilter's mode 1 (a SearchView's suggestions
// filter) reads; nothing in the app builds one: L is the search view, M its SearchableInfo, g() runs the
// suggestions query, b() changes the cursor and c() converts a row to text.
package l;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

public abstract class R0_2 extends s0.a_2 implements s0.b_2 {
    public View L;
    public SearchableInfo M;

    public abstract Cursor g(SearchableInfo searchable, String query);

    public abstract void b(Cursor cursor);

    public abstract CharSequence c(Cursor cursor);
}
