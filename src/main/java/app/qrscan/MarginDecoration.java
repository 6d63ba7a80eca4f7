/*
 * Gives each RecyclerView item a horizontal inset, read once from the spacing dimension.
 */
package app.qrscan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdazo.wfa.R;


/**
 * Applies the same margin on the left and right side of each item.
 */
public final class MarginDecoration extends RecyclerView.ItemDecoration {
    public final int margin;

    public MarginDecoration(Context context) {
        // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75
        // becomes 12.
        margin = (int) context.getResources().getDimension(R.dimen.spacing);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so top and bottom stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = margin;
        outRect.right = margin;
    }
}
