/*
 * Holds the views of the inflated password dialog layout so code can reach them without looking
 * each one up by id. The constructor only stores the fourteen references it is given. Nothing here
 * inflates, checks or changes a view, and every field is final, so the set of views is fixed for
 * the binding's life.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the login and new-password dialog's layout. */
public final class PasswordDialogBinding {
    /**
     * The first constructor argument, kept as a separate field from rootLayout, though both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout rootView;
    public final ImageButton closeButton;
    public final MaterialButton saveButton;
    public final MaterialButton verifyButton;
    public final ConstraintLayout newPasswordForm;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout credentialsForm;
    /**
     * The four TextInputEditTexts hold the typed text; only the two new-password fields have a
     * TextInputLayout here, which is where an error message can be set.
     */
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText usernameInput;
    public final ProgressBar progressBar;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout newPasswordLayout;

    /**
     * Arguments map to fields by position, and several share a type, so swapping two same-typed
     * arguments still compiles but binds the wrong view.
     */
    public PasswordDialogBinding(ConstraintLayout rootView, ImageButton closeButton, MaterialButton saveButton, MaterialButton verifyButton,
            ConstraintLayout newPasswordForm, ConstraintLayout rootLayout, ConstraintLayout credentialsForm, TextInputEditText confirmPasswordInput,
            TextInputEditText newPasswordInput, TextInputEditText passwordInput, TextInputEditText usernameInput, ProgressBar progressBar,
            TextInputLayout confirmPasswordLayout, TextInputLayout newPasswordLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.verifyButton = verifyButton;
        this.newPasswordForm = newPasswordForm;
        this.rootLayout = rootLayout;
        this.credentialsForm = credentialsForm;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.progressBar = progressBar;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
    }
}
