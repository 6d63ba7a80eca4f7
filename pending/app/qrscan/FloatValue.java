// Compile-time placeholder, not app code: AccountFragment's carousel page transformer (issue 11). Delete this file
// when the real class compiles.
package app.qrscan;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class FloatValue implements ViewPager2.PageTransformer {
    public FloatValue(float value) {
    }

    public void transformPage(View page, float position) {
    }
}
