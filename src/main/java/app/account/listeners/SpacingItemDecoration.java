/*
 * Item decoration that gives each RecyclerView item the same fixed gap on every side.
 */
package app.account.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spacing = 25;
        int spacingVertical = 15;
        // Sets 25 px left and right and 15 px top and bottom, replacing whatever super wrote;
        // values are raw pixels, not scaled by density.
        outRect.set(spacing, spacingVertical, spacing, spacingVertical);
    }

}
