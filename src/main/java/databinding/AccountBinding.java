/*
 * Holds direct references to the Account screen's views as public, non-final fields with no
 * constructor, so whoever creates it must assign each field before use. The logged-in and
 * logged-out layouts are separate views, and the two progress bars are separate fields.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.AccountSheetBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the Account screen's layout; sheet is the binding of its bottom sheet. */
public final class AccountBinding {
    public MaterialButton buttonLogin;
    public ConstraintLayout layoutLoggedIn;
    public ConstraintLayout layoutLoggedOut;
    public AccountSheetBinding sheet;
    public ProgressBar progressBar;
    public ProgressBar progressLoading;
    public MaterialTextView textWelcome;
    public MaterialTextView accountsLabel;
    public MaterialTextView textName;
    public MaterialTextView textDetail;
    public MaterialTextView noResultText;
    public ViewPager2 viewPager;
}
