/*
 * Validates the new-password pair on every edit by posting a ValidationState to the dialog's
 * errorState LiveData. The FragmentStateObserver then renders it as field errors and the save
 * button's enabled state.
 */
package app.account.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.ValidationState;
import app.viewmodel.PasswordViewModel;

/**
 * mode 0 expects a ChangePasswordDialog as target; another pairing fails the cast.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    /**
     * Untyped, so only mode 0 gives it meaning, as a ChangePasswordDialog.
     */
    public final Object target;

    public FieldTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onTextBeforeChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onTextChangeCommit(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onTextChangeEvent(int start, int before, int count, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // The new password must be longer than seven characters and match its confirmation
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) this.target;
                PasswordViewModel passwordViewModel = changePasswordDialog.viewModel;
                String newPassword = changePasswordDialog.binding.newPasswordInput.getText().toString();
                String confirmation = changePasswordDialog.binding.confirmPasswordInput.getText().toString();
                // The length check uses trimmed text, while the equality check does not. Examples:
                // "abc1234" trims to 7 characters and gets the new-password error. "abcd1234" with
                // confirmation "abcd123" gets the confirmation error. Two equal strings of eight
                // or more characters give an empty ValidationState.
                passwordViewModel.errorState.setValue((newPassword == null || newPassword.trim().length() <= 7) ? new ValidationState(Integer.valueOf(2132017374), null) : (confirmation == null || !newPassword.equals(confirmation)) ? new ValidationState(null, Integer.valueOf(2132017372)) : new ValidationState());
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Mode 0 does nothing before a change, because validation needs the committed text.
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                break;
        }
    }
}
