// Stands for androidx.recyclerview.widget.DividerItemDecoration, vertical.
package c2;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class r_2 extends DividerItemDecoration {
    public r_2(Context context) {
        super(context, VERTICAL);
    }
}
