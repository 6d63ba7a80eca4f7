package app.qrscan;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds one float, fixed at construction.
 */
public final class FloatValue implements ViewPager2.PageTransformer {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    /**
     * Moves each page towards the current one by value per page of distance, so that the next and previous cards
     * show at the edges.
     */
    @Override
    public final void transformPage(View page, float position) {
        page.setTranslationX(-value * position);
    }
}
