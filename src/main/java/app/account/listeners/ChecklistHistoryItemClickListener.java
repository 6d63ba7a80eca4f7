/*
 * Serves two buttons of the checklist history item screen, chosen by the action code: 0 pops the
 * navigation back stack and any other value opens the email dialog. Opening the dialog is
 * throttled by a click timestamp shared through AppUtils. It then inflates the dialog layout,
 * looks up its required child views by id and binds them into an EmailDialogBinding. The send
 * button gets a ChecklistHistoryEmailClickListener that shares the same fragment, binding and
 * dialog.
 */
package app.account.listeners;

import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import android.os.SystemClock;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdazo.wfa.frontend.views.fragments.ChecklistHistoryItemFragment;
import app.account.dialog.CardDialog;
import dialogbinding.EmailDialogBinding;
import utils.AppUtils;

public final class ChecklistHistoryItemClickListener implements View.OnClickListener {
    /**
     * 0 means go back; every other value opens the email dialog.
     */
    public final int action;
    public final ChecklistHistoryItemFragment fragment;

    public ChecklistHistoryItemClickListener(ChecklistHistoryItemFragment checklistHistoryItemFragment, int n) {
        this.action = n;
        this.fragment = checklistHistoryItemFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Navigation.findNavController(this.fragment.requireActivity(), 2131362323).popBackStack();
                return;
            default: {
                ChecklistHistoryItemFragment fragment = this.fragment;
                // Ignore clicks within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - AppUtils.lastClickTime >= 500L) {
                    // The stamp is static and is written only when a click passes, so dropped
                    // clicks don't extend the window. For example, clicks at 1000, 1400 and 1550
                    // ms open at 1000, drop 1400 (400 < 500) and open again at 1550 (550 ≥ 500).
                    AppUtils.lastClickTime = SystemClock.elapsedRealtime();
                    View dialogView = fragment.requireActivity().getLayoutInflater().inflate(2131558459, null, false);
                    // missingId always holds the id being looked up and moves to the next id after
                    // each success, so on failure it names the first view that is absent.
                    int missingId = 2131361926;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(dialogView, 2131361926);
                    if (button != null) {
                        missingId = 2131362064;
                        TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(dialogView, 2131362064);
                        if (emailInput != null) {
                            missingId = 2131362523;
                            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(dialogView, 2131362523);
                            if (emailLayout != null) {
                                missingId = 2131362597;
                                // This fourth view is only checked for presence; it is not kept in
                                // the binding.
                                if (ViewBindings.findChildViewById(dialogView, 2131362597) != null) {
                                    // The inflated root is cast directly, so the layout's root
                                    // must be a MaterialCardView or this throws
                                    // ClassCastException.
                                    MaterialCardView cardView = (MaterialCardView) dialogView;
                                    EmailDialogBinding binding = new EmailDialogBinding(cardView, button, emailInput, emailLayout);
                                    CardDialog dialog = new CardDialog(fragment.requireContext(), fragment.requireActivity(), cardView);
                                    // The send listener is attached before show(), so the button
                                    // works as soon as the dialog appears.
                                    button.setOnClickListener(new ChecklistHistoryEmailClickListener(fragment, binding, dialog));
                                    dialog.show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup fails; the exception message carries the resource
                    // name of the missing view.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Throttled clicks end here with no feedback.
                return;
            }
        }
    }
}
