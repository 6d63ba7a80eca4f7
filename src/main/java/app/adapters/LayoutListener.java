package app.adapters;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Once the last mission card, two columns wide and without the square ratio, is laid out, gives it
 * the height of one square cell.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MissionViewHolder holder;
    public final ConstraintLayout.LayoutParams layoutParams;

    public LayoutListener(MissionViewHolder holder, ConstraintLayout.LayoutParams layoutParams) {
        this.holder = holder;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onGlobalLayout() {
        holder.binding.card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        layoutParams.height = holder.binding.card.getWidth() / 2;
        holder.binding.card.setLayoutParams(layoutParams);
    }
}
