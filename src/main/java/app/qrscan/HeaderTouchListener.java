/*
 * Keeps touches on the sticky header from reaching list items under it: it intercepts any event at
 * or above the header height that StickyHeaderDecoration measures.
 */
package app.qrscan;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderTouchListener implements RecyclerView.OnItemTouchListener {
    public final StickyHeaderDecoration header;

    public HeaderTouchListener(StickyHeaderDecoration stickyHeaderDecoration) {
        this.header = stickyHeaderDecoration;
    }

    /**
     * Intercepted gestures land here and are dropped.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    /**
     * headerHeight is 0 until the header is first drawn.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // touches on the sticky header are intercepted
        return motionEvent.getY() <= this.header.headerHeight;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
