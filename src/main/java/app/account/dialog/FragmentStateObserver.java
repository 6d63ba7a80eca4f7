/*
 * Renders LiveData updates into the password dialog. Mode 0 handles the PasswordResult stream: it
 * shows errors, switches from the credentials form to the new-password form on verification, and
 * dismisses the dialog on success. Any other mode applies a ValidationState to the save button and
 * the two field errors.
 */
package app.account.dialog;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.model.PasswordResult;
import app.model.ValidationState;

public final class FragmentStateObserver implements Observer {
    public final int mode;
    public final ChangePasswordDialog owner;

    public FragmentStateObserver(ChangePasswordDialog changePasswordDialog, int mode) {
        this.mode = mode;
        this.owner = changePasswordDialog;
    }

    // Mode 0 observes the password result, any other mode the field validation
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PasswordResult passwordResult = (PasswordResult) obj;
                ChangePasswordDialog changePasswordDialog = this.owner;
                // getClass here only forces a null check on the owner.
                changePasswordDialog.getClass();
                // A null result is ignored, which keeps the reset to null made below from acting
                // as a new result.
                if (passwordResult != null) {
                    Integer errorMessage = passwordResult.errorMessage;
                    if (errorMessage != null) {
                        // Clearing the LiveData keeps LiveData from replaying this error to a
                        // later observer; the progress bar started by a submit is hidden.
                        changePasswordDialog.viewModel.passwordState.setValue(null);
                        changePasswordDialog.binding.progressBar.setVisibility(View.GONE);
                        // An error id equal to this one message resource shakes the new-password
                        // form; any other error shakes the credentials form.
                        ConstraintLayout constraintLayout = (errorMessage.intValue() == 2132017510 ? changePasswordDialog.binding.newPasswordForm : changePasswordDialog.binding.credentialsForm);
                        constraintLayout.startAnimation(AnimationUtils.loadAnimation(changePasswordDialog.requireContext(), com.evdazo.wfa.R.anim.shake));
                        if (changePasswordDialog.getContext() != null) {
                            // The toast is shown only when getContext() is non-null; 1 is
                            // Toast.LENGTH_LONG.
                            Toast.makeText(changePasswordDialog.getContext(), errorMessage.intValue(), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Each field of one result is handled in order, so a single result could both
                    // report an error and switch forms.
                    if (passwordResult.verified != null) {
                        changePasswordDialog.viewModel.passwordState.setValue(null);
                        changePasswordDialog.binding.progressBar.setVisibility(View.GONE);
                        changePasswordDialog.binding.credentialsForm.setVisibility(View.GONE);
                        changePasswordDialog.binding.newPasswordForm.setVisibility(View.VISIBLE);
                    }
                    if (passwordResult.passwordChanged != null) {
                        changePasswordDialog.viewModel.passwordState.setValue(null);
                        // Setting the flag before dismiss() runs makes onDismiss reload the account.
                        changePasswordDialog.passwordChanged = true;
                        changePasswordDialog.dismiss();
                        break;
                    }
                }
                break;
            default:
                ValidationState validationState = (ValidationState) obj;
                ChangePasswordDialog dialog = this.owner;
                if (validationState == null) {
                    dialog.getClass();
                } else {
                    // Save is enabled only while the state reports valid.
                    dialog.binding.saveButton.setEnabled(validationState.valid);
                    Integer passwordError = validationState.passwordError;
                    if (passwordError != null) {
                        // getString resolves the message resource id held by the state.
                        dialog.binding.newPasswordLayout.setError(dialog.getString(passwordError));
                    } else {
                        // Disabling the error clears both the message and the space reserved for
                        // it.
                        dialog.binding.newPasswordLayout.setErrorEnabled(false);
                    }
                    Integer confirmationError = validationState.confirmationError;
                    if (confirmationError != null) {
                        dialog.binding.confirmPasswordLayout.setError(dialog.getString(confirmationError));
                    } else {
                        dialog.binding.confirmPasswordLayout.setErrorEnabled(false);
                        break;
                    }
                }
                break;
        }
    }
}
