// Compile-time placeholder, not app code: AccountFragment's carousel decoration (issue 11). Delete this file when
// the real class compiles.
package app.qrscan;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public MarginDecoration(Context context) {
    }
}
