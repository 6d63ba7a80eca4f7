/*
 * Draws the current section's header over the top of a checklist list. On each draw it takes the
 * first visible child's adapter position and walks back to the nearest HEADER item. It inflates
 * the header layout only when that position changes, measures it to the list width and stores its
 * height for HeaderTouchListener. It then finds the child at the header's bottom edge; if that
 * child is a header, the drawn header is shifted up so the next one pushes it away.
 */
package app.qrscan;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import collections.DiffCallback;

import com.evdazo.wfa.R;
import com.evdazo.wfa.frontend.data.models.ChecklistItem;
import com.evdazo.wfa.frontend.views.fragments.ChecklistItemFragment;

import java.util.List;

import utils.AppUtils;

import app.safety.ViewType;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies the items list of ChecklistItem and the fragment whose context resolves header
     * colours.
     */
    public final DiffCallback model;
    /**
     * Updated on every draw; HeaderTouchListener intercepts touches above this height.
     */
    public int headerHeight;
    /**
     * Adapter position of the item shown in headerView; a change triggers a new inflate.
     */
    public int headerPosition;
    public View headerView;

    public StickyHeaderDecoration(RecyclerView recyclerView, DiffCallback checklistModel) {
        this.model = checklistModel;
        // The touch listener reads headerHeight from this instance.
        recyclerView.addOnItemTouchListener(new HeaderTouchListener(this));
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        boolean pushed = false;
        View firstChild = recyclerView.getChildAt(0);
        if (firstChild != null) {
            DiffCallback checklistModel = this.model;
            RecyclerView.ViewHolder firstHolder = recyclerView.getChildViewHolder(firstChild);
            int edgePosition = -1;
            // getAbsoluteAdapterPosition returns -1 (NO_POSITION) for a child without a position,
            // and nothing is drawn then.
            int headerPos = firstHolder == null ? -1 : firstHolder.getAbsoluteAdapterPosition();
            if (headerPos != -1) {
                // walk back to the header of the section of the first visible item
                while (true) {
                    // Example: with items [H, A, B, H, C] and C first visible at 4, the walk stops
                    // at 3.
                    if (((ChecklistItem) checklistModel.items.get(headerPos)).type == ViewType.HEADER) {
                        break;
                    } else if (headerPos - 1 < 0) {
                        // With no header at or before the first item, item 0 is shown even if it
                        // is not a header.
                        headerPos = 0;
                        break;
                    } else {
                        headerPos--;
                    }
                }
                View view = this.headerView;
                List list = checklistModel.items;
                if (view == null || headerPos != this.headerPosition) {
                    this.headerPosition = headerPos;
                    // Inflated without attaching, so the header is never part of the view tree and
                    // only drawn onto the canvas.
                    View inflated = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.header, recyclerView, false);
                    this.headerView = inflated;
                    inflated.findViewById(R.id.vs_color).setBackgroundColor(
                            AppUtils.headerColor(((ChecklistItemFragment) checklistModel.fragment).requireContext(),
                                    ((ChecklistItem) list.get(headerPos)).color));
                    ((TextView) this.headerView.findViewById(R.id.tv_title)).setText(((ChecklistItem) list.get(headerPos)).title);
                }
                View header = this.headerView;
                // Exact list width, and unspecified height so the header takes the height its
                // layout asks for.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
                int paddingLeft = recyclerView.getPaddingLeft();
                // getChildMeasureSpec takes the list's padding off the available size before
                // applying the header's layout params.
                header.measure(ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingRight() + paddingLeft, header.getLayoutParams().width), ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingBottom() + recyclerView.getPaddingTop(), header.getLayoutParams().height));
                this.headerHeight = this.headerView.getMeasuredHeight();
                // Laid out at the origin because placement comes from canvas translation when
                // drawing.
                this.headerView.layout(0, 0, this.headerView.getMeasuredWidth(), this.headerView.getMeasuredHeight());
                int bottom = this.headerView.getBottom();
                // find the child touching the bottom edge of the header
                View edgeChild = null;
                for (int index = 0; index < recyclerView.getChildCount(); index++) {
                    View child = recyclerView.getChildAt(index);
                    // A 2 px slack on each side: with the header bottom at 60, the first child
                    // whose bottom is above 58 and whose top is at most 62 is taken.
                    if (child.getBottom() > bottom - 2 && child.getTop() <= bottom + 2) {
                        edgeChild = child;
                        break;
                    }
                }
                // When no child spans the edge, nothing is drawn this frame.
                if (edgeChild != null) {
                    RecyclerView.ViewHolder edgeHolder = recyclerView.getChildViewHolder(edgeChild);
                    if (edgeHolder != null) {
                        edgePosition = edgeHolder.getAbsoluteAdapterPosition();
                    }
                    // A child that is being removed has no position: the header then stays in place.
                    if (edgePosition != -1 && ((ChecklistItem) list.get(edgePosition)).type == ViewType.HEADER) {
                        pushed = true;
                    }
                    if (pushed) {
                        // the next header pushes the current one up
                        canvas.save();
                        // The shift is negative while the next header overlaps: a top of 40 and a
                        // header height of 60 move the header 20 px up.
                        canvas.translate(0.0f, edgeChild.getTop() - this.headerView.getHeight());
                        this.headerView.draw(canvas);
                        canvas.restore();
                        return;
                    }
                    canvas.save();
                    canvas.translate(0.0f, 0.0f);
                    this.headerView.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
