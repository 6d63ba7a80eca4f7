/*
 * Runs a two-stage password change in a dialog fragment. First, the credentials form signs out and
 * refreshes the cloud session with the typed username and password. When the passwordState
 * observer sees a verified result, it swaps to the new-password form. A shared text watcher
 * validates both new-password fields into errorState, whose observer enables the save button.
 * savePassword sends the confirmed value to the backend and the local store, and a passwordChanged
 * result dismisses the dialog. onDismiss then reloads the account. The lifecycle order matters:
 * onCreate sets viewModel, onCreateView sets binding, onViewCreated wires listeners to both, and
 * onDismiss clears both.
 */
package app.account.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import app.cognito.session.CognitoSessionHandler;
import app.service.CloudBackend;
import app.session.UserDataStore;
import app.viewmodel.PasswordViewModel;
import utils.AppUtils;
import app.databinding.PasswordDialogBinding;

public final class ChangePasswordDialog extends DialogFragment {
    /**
     * Valid only between onCreateView and onDismiss; every listener and observer in this package
     * reads views through it.
     */
    public PasswordDialogBinding binding;
    public final AccountFragment accountFragment;
    /**
     * Set to true by the passwordState observer when a change succeeds, and read once in onDismiss
     * to decide whether the account is reloaded.
     */
    public boolean passwordChanged;
    /**
     * Scoped to this fragment by ViewModelProvider, so it carries passwordState and errorState for
     * all of this package's listeners.
     */
    public PasswordViewModel viewModel;

    public ChangePasswordDialog(AccountFragment fragment) {
        this.accountFragment = fragment;
        this.passwordChanged = false;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // false asks for light status-bar icons, suited to a dark area behind them.
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(false);
        }
        // The dialog is read again; without a dialog or a window, the animation and status-bar styling are
        // skipped.
        Dialog currentDialog = getDialog();
        if (currentDialog == null) {
            return;
        }
        if (currentDialog.getWindow() == null) {
            return;
        }
        // Applies the window animation style resource given by this id.
        currentDialog.getWindow().setWindowAnimations(2132083376);
        if (Build.VERSION.SDK_INT >= 30) {
            // API 30 and up gets a transparent status bar drawn behind. Older versions get
            // 0xCC000000, about 80% opaque black, and soft input mode 32, SOFT_INPUT_ADJUST_PAN.
            currentDialog.getWindow().setStatusBarColor(0);
            // With decor fitting off, the dialog content is laid out behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(currentDialog.getWindow(), false);
        } else {
            currentDialog.getWindow().setStatusBarColor(-872415232);
            currentDialog.getWindow().setSoftInputMode(32);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Close dismisses the dialog (action 0). A tap on the root layout hides the keyboard
        // (action 1).
        this.binding.closeButton.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.rootLayout.setOnClickListener(new ActionClickListener(this, 1));
        // Uses viewModel, which onCreate sets before the view exists.
        this.viewModel.passwordState.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 0));
        this.binding.verifyButton.setOnClickListener(new ActionClickListener(this, 2));
        this.binding.passwordInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        // Save stays disabled until the errorState observer receives a valid ValidationState.
        this.binding.saveButton.setEnabled(false);
        this.viewModel.errorState.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 1));
        // One watcher serves both fields, so an edit in either one revalidates the pair together.
        FieldTextWatcher fieldTextWatcher = new FieldTextWatcher(0, this);
        this.binding.newPasswordInput.addTextChangedListener(fieldTextWatcher);
        this.binding.confirmPasswordInput.addTextChangedListener(fieldTextWatcher);
        this.binding.confirmPasswordInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        // Action 3 falls to the listener's default branch, which calls savePassword.
        this.binding.saveButton.setOnClickListener(new ActionClickListener(this, 3));
    }

    /**
     * Does nothing at all when the network is unavailable; no message is shown and the progress
     * bar stays hidden.
     */
    public final void savePassword() {
        if (AppUtils.isNetworkAvailable(requireActivity().getApplication(), requireContext())) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
            PasswordViewModel viewModel = this.viewModel;
            // The value sent comes from the confirmation field, which validation requires to equal
            // the new password before Save is enabled.
            String password = this.binding.confirmPasswordInput.getText().toString();
            // true marks the new-password stage; changeCredentials sets false for the verification
            // stage.
            viewModel.resetting = true;
            CloudBackend.INSTANCE.setNewPassword(password);
            UserDataStore.INSTANCE.updatePassword(password);
        }
    }

    /**
     * Takes the progress bar and inputs as parameters; both callers pass the binding's
     * verification views. Like savePassword, it does nothing offline.
     */
    public final void changeCredentials(ProgressBar progressBar, EditText usernameText, EditText passwordText) {
        if (AppUtils.isNetworkAvailable(requireActivity().getApplication(), requireContext())) {
            progressBar.setVisibility(View.VISIBLE);
            PasswordViewModel viewModel = this.viewModel;
            String username = usernameText.getText().toString();
            String password = passwordText.getText().toString();
            viewModel.resetting = false;
            // The handler receives the view model along with the typed username and password.
            CognitoSessionHandler cognitoSessionHandler = new CognitoSessionHandler(viewModel, null, username, password);
            CloudBackend cloudBackend = CloudBackend.INSTANCE;
            // Sign-out runs before the session refresh that uses this handler.
            cloudBackend.signOut();
            cloudBackend.refreshSession(cognitoSessionHandler);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PasswordViewModel passwordViewModel = this.viewModel;
        // Detaches the result observers tied to the view lifecycle before viewModel is cleared
        // below.
        if (passwordViewModel != null && passwordViewModel.passwordState.hasObservers()) {
            this.viewModel.passwordState.removeObservers(getViewLifecycleOwner());
        }
        // After this point, any listener that still fires would find binding null.
        this.binding = null;
        this.viewModel = null;
        // The account is reloaded only after a confirmed change; a plain close leaves it as is.
        if (this.passwordChanged) {
            this.accountFragment.loadAccount();
        } else {
            this.accountFragment.getClass();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Level 2 is Log.VERBOSE, so the log line appears only when verbose FragmentManager
        // logging is on.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132083374");
        }
        // Style 0 is STYLE_NORMAL, combined with the theme resource given by this id.
        setStyle(0, 2132083374);
        // Created here so onViewCreated, which registers observers on viewModel, finds it set.
        this.viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
    }

    // Looks up every view of the layout and reports the first missing id
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the container, since the dialog fragment adds the view
        // itself.
        View view = layoutInflater.inflate(2131558491, viewGroup, false);
        int missingId = 2131361917;
        // Each required child is looked up in a fixed order. The first one that is absent ends the
        // chain, and missingId then holds its id for the exception below.
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131361917);
        if (closeButton != null) {
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361919);
            if (saveButton != null) {
                MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131361922);
                if (verifyButton != null) {
                    ConstraintLayout newPasswordForm = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361956);
                    if (newPasswordForm != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = 2131361959;
                        ConstraintLayout credentialsForm = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361959);
                        if (credentialsForm != null) {
                            missingId = 2131362063;
                            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362063);
                            if (confirmPasswordInput != null) {
                                missingId = 2131362067;
                                TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362067);
                                if (newPasswordInput != null) {
                                    missingId = 2131362068;
                                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362068);
                                    if (passwordInput != null) {
                                        missingId = 2131362070;
                                        TextInputEditText usernameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362070);
                                        if (usernameInput != null) {
                                            missingId = 2131362217;
                                            // These two image views, and later two of the text
                                            // input layouts and a text view, are only checked for
                                            // presence and are not kept in the binding.
                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362217)) != null) {
                                                missingId = 2131362218;
                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362218)) != null) {
                                                    missingId = 2131362380;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362380);
                                                    if (progressBar != null) {
                                                        missingId = 2131362522;
                                                        TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362522);
                                                        if (confirmPasswordLayout != null) {
                                                            missingId = 2131362526;
                                                            TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362526);
                                                            if (newPasswordLayout != null) {
                                                                missingId = 2131362527;
                                                                if (((TextInputLayout) ViewBindings.findChildViewById(view, 2131362527)) != null) {
                                                                    missingId = 2131362529;
                                                                    if (((TextInputLayout) ViewBindings.findChildViewById(view, 2131362529)) != null) {
                                                                        missingId = 2131362570;
                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362570)) != null) {
                                                                            // The root is passed twice, as the root and as
                                                                            // rootLayout; onViewCreated gives rootLayout the tap that hides
                                                                            // the keyboard.
                                                                            this.binding = new PasswordDialogBinding(rootLayout, closeButton, saveButton, verifyButton, newPasswordForm, rootLayout, credentialsForm, confirmPasswordInput, newPasswordInput, passwordInput, usernameInput, progressBar, confirmPasswordLayout, newPasswordLayout);
                                                                            return rootLayout;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = 2131361956;
                    }
                } else {
                    missingId = 2131361922;
                }
            } else {
                // For example, if closeButton exists but saveButton does not, missingId becomes
                // the save button's id here and the exception names it.
                missingId = 2131361919;
            }
        }
        // The resource name of the absent id is appended, so the message identifies the view in
        // the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
