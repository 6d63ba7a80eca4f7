/*
 * Builds a card dialog from a layout it inflates itself, sized to 90% of the screen width and 69%
 * of the usable screen height, with a transparent window background.
 */
package app.account.dialog;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.card.MaterialCardView;

import utils.AppUtils;

public final class SizedCardDialog extends CardDialog {
    public SizedCardDialog(Context context, FragmentActivity fragment) {
        super(context);
        int screenHeight;
        // Inflated through the activity's inflater with no parent, so the dialog window supplies
        // the layout parameters.
        View inflate = fragment.getLayoutInflater().inflate(2131558456, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        setContentView((MaterialCardView) inflate);
        if (getWindow() != null) {
            Window window = getWindow();
            int width = (int) (AppUtils.screenWidth(fragment) * 0.9d);
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics currentWindowMetrics = fragment.getWindowManager().getCurrentWindowMetrics();
                Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                // On API 30 and up, the system-bar insets are taken off the window bounds. For
                // example, a 2400 px height with 100 px top and 150 px bottom insets gives 2150,
                // and the height below becomes 2150 × 0.69 = 1483 px.
                screenHeight = currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.top - insetsIgnoringVisibility.bottom;
            } else {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                fragment.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Older versions use the display's full pixel height, with no inset subtraction.
                screenHeight = displayMetrics.heightPixels;
            }
            window.setLayout(width, (int) (screenHeight * 0.69d));
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
