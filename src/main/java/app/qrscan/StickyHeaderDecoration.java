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

/**
 * Draws the header of the section that holds the first visible item over the top of the list. It
 * is pushed up when the next section's header reaches its bottom edge.
 */
public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final DiffCallback model;
    public int headerHeight;
    public int headerPosition;
    public View headerView;

    public StickyHeaderDecoration(RecyclerView recyclerView, DiffCallback checklistModel) {
        this.model = checklistModel;
        // The listener reads headerHeight, so it must be kept up to date by each draw.
        recyclerView.addOnItemTouchListener(new HeaderTouchListener(this));
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        boolean z = false;
        View childAt = recyclerView.getChildAt(0);
        if (childAt != null) {
            DiffCallback checklistModel = this.model;
            RecyclerView.ViewHolder holderOf = recyclerView.getChildViewHolder(childAt);
            int i = -1;
            // -1 when the child has no holder or owner; nothing is drawn this frame.
            int positionOf = holderOf == null ? -1 : holderOf.getAbsoluteAdapterPosition();
            if (positionOf != -1) {
                // walk back to the header of the section of the first visible item
                while (true) {
                    if (((ChecklistItem) ((List) checklistModel.items).get(positionOf)).type == ViewType.HEADER) {
                        break;
                    } else if (positionOf - 1 < 0) {
                        // If no header precedes the item, position 0 is used even when it is not a
                        // header.
                        positionOf = 0;
                        break;
                    } else {
                        positionOf--;
                    }
                }
                View view = this.headerView;
                List list = (List) checklistModel.items;
                // The view is inflated again only when the section changes; otherwise the cached
                // view is reused.
                if (view == null || positionOf != this.headerPosition) {
                    this.headerPosition = positionOf;
                    View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.header, recyclerView, false);
                    this.headerView = inflate;
                    inflate.findViewById(R.id.vs_color).setBackgroundColor(
                            AppUtils.headerColor(((ChecklistItemFragment) checklistModel.fragment).requireContext(),
                                    ((ChecklistItem) list.get(positionOf)).color));
                    ((TextView) this.headerView.findViewById(R.id.tv_title)).setText(((ChecklistItem) list.get(positionOf)).title);
                }
                View view2 = this.headerView;
                // Width is pinned to the list width and height is left unspecified, so the header
                // takes its natural height, less the list padding.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
                int paddingLeft = recyclerView.getPaddingLeft();
                view2.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, recyclerView.getPaddingRight() + paddingLeft, view2.getLayoutParams().width), ViewGroup.getChildMeasureSpec(makeMeasureSpec2, recyclerView.getPaddingBottom() + recyclerView.getPaddingTop(), view2.getLayoutParams().height));
                // Kept for HeaderTouchListener's hit test.
                this.headerHeight = this.headerView.getMeasuredHeight();
                this.headerView.layout(0, 0, this.headerView.getMeasuredWidth(), this.headerView.getMeasuredHeight());
                int bottom = this.headerView.getBottom();
                // find the child touching the bottom edge of the header
                View view3 = null;
                for (int i2 = 0; i2 < recyclerView.getChildCount(); i2++) {
                    View child = recyclerView.getChildAt(i2);
                    // Allows 2 pixels either side of the header's bottom edge.
                    if (child.getBottom() > bottom - 2 && child.getTop() <= bottom + 2) {
                        view3 = child;
                        break;
                    }
                }
                // If no child touches that edge, nothing is drawn this frame.
                if (view3 != null) {
                    RecyclerView.ViewHolder holderOf2 = recyclerView.getChildViewHolder(view3);
                    if (holderOf2 != null) {
                        i = holderOf2.getAbsoluteAdapterPosition();
                    }
                    // A child that is being removed has no position: the header then stays in place.
                    if (i != -1 && ((ChecklistItem) list.get(i)).type == ViewType.HEADER) {
                        z = true;
                    }
                    if (z) {
                        // the next header pushes the current one up
                        canvas.save();
                        // Example: with a 60 px header and the next header's top at 40, the header
                        // is drawn at -20 and slides up as the next one approaches.
                        canvas.translate(0.0f, view3.getTop() - this.headerView.getHeight());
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
