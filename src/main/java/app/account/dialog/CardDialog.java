/*
 * Wraps a material card in a plain dialog with a transparent window background, so only the card's
 * own shape shows. The full constructor sizes the window to a share of the screen width.
 * createBinding instead inflates a layout and checks that it has two required child views. If they
 * are present, it installs that layout as non-cancelable content and returns a binding to it.
 */
package app.account.dialog;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import app.binding.CardViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import utils.AppUtils;

public class CardDialog extends Dialog {
    public CardDialog(Context context, FragmentActivity fragment, MaterialCardView contentView) {
        super(context);
        setContentView(contentView);
        if (getWindow() == null) {
            return;
        }
        // Width is 85% of the screen width and height is -2 (WRAP_CONTENT); for example, a 1080 px
        // screen gives 918 px.
        getWindow().setLayout((int) (AppUtils.screenWidth(fragment) * 0.85d), -2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public CardViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // missingId always holds the id being checked, so the exception names the first child that
        // is absent.
        int missingId = 2131362380;
        if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362380) != null) {
            missingId = 2131362574;
            MaterialTextView messageView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362574);
            if (messageView != null) {
                MaterialCardView cardView = (MaterialCardView) view;
                CardViewBinding binding = new CardViewBinding(cardView, messageView);
                setContentView(cardView);
                if (getWindow() != null) {
                    getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                // Back presses and outside taps no longer dismiss this dialog, so the caller must
                // close it.
                setCancelable(false);
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CardDialog(Context context, FragmentActivity fragment, MaterialCardView contentView, DialogInterface.OnCancelListener cancelListener) {
        this(context, fragment, contentView);
        setOnCancelListener(cancelListener);
    }

    /**
     * Sets no content, size or background, leaving them to the subclass.
     */
    public CardDialog(Context context) {
        super(context);
    }
}
