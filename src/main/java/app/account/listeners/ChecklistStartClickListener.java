/*
 * Handles the back and start buttons of the checklist start screen: action 0 hands off to the
 * activity's back press. Any other value checks that the NRIC and name fields are not empty, using
 * AppUtils.isEmptyInput, and only when both pass does it save the inputs and navigate to the next
 * destination.
 */
package app.account.listeners;

import android.content.Context;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.evdazo.wfa.frontend.views.fragments.ChecklistStartFragment;
import forms.ChecklistStartBinding;

import utils.AppUtils;

public final class ChecklistStartClickListener implements View.OnClickListener {
    public final int action;
    public final ChecklistStartFragment fragment;

    public ChecklistStartClickListener(ChecklistStartFragment checklistStartFragment, int n) {
        this.action = n;
        this.fragment = checklistStartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Uses the activity's back press instead of popping the navigation controller as
                // the other listeners do.
                this.fragment.requireActivity().onBackPressed();
                return;
            default: {
                ChecklistStartFragment fragment = this.fragment;
                // Both fields are validated so that each one shows its own error
                Context context = fragment.requireContext();
                ChecklistStartBinding binding = fragment.binding;
                // A true result means the field failed the check and blocks the start.
                boolean nricInvalid = AppUtils.isEmptyInput(context, binding.icNumberInput, binding.icNumberLayout,
                        "NRIC should not be empty.");
                Context nameContext = fragment.requireContext();
                ChecklistStartBinding nameBinding = fragment.binding;
                if (!AppUtils.isEmptyInput(nameContext, nameBinding.nameInput, nameBinding.nameLayout,
                        "Name should not be empty.") && !nricInvalid) {
                    // Inputs are saved only when both fields pass, and they are saved before
                    // navigation leaves this screen.
                    fragment.saveInputs();
                    Navigation.findNavController(fragment.requireActivity(), 2131362322).navigate(new ActionOnlyNavDirections(2131361858));
                }
                return;
            }
        }
    }
}
