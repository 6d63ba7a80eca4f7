/*
 * Handles a string loaded from the user data store and decides how the account screen signs the
 * user in. Type 0 opens the password dialog when the value is null or blank; otherwise it passes
 * the value to a PasswordCheckCallback of type 1 for UserDataStore.getPassword. Any other type
 * treats a non-blank value as saved encrypted credentials. It shows a biometric prompt when the
 * device supports weak biometrics and the password dialog otherwise. Both branches judge blankness
 * the same way, by scanning code points for any non-whitespace one.
 */
package app.account.listeners;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import app.callbacks.PasswordCheckCallback;
import app.session.StringCallback;
import app.session.UserDataStore;

public final class AccountLoginCallback implements StringCallback {

    public final AccountFragment fragment;
    public final int type;

    public AccountLoginCallback(AccountFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public void onValueLoaded(String result) {
        switch (type) {
            case 0:
                // show dialog to ask for password again if nothing was saved
                blankCheck:
                {
                    // A null or whitespace-only value falls through to the dialog. For example, "
                    // " reaches it, while " a" breaks out at 'a'.
                    if (result != null) {
                        int length = result.length();
                        int codePoint;
                        // Stepping by Character.charCount reads a surrogate pair as one code
                        // point, so supplementary characters are tested whole.
                        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                            codePoint = result.codePointAt(i);
                            if (!Character.isWhitespace(codePoint)) {
                                // Leaving the labelled block skips both the dialog and the return,
                                // so only non-blank values reach getPassword.
                                break blankCheck;
                            }
                        }
                    }
                    fragment.showDialog();
                    return;
                }
                // Runs for a stored ID only.
                UserDataStore.INSTANCE.getPassword(new PasswordCheckCallback(result, 1, fragment));
                break;
            default:
                // if not empty, means user previously logged in and saved credentials encrypted.
                if (result != null) {
                    int length = result.length();
                    int codePoint;
                    for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                        codePoint = result.codePointAt(i);
                        if (!Character.isWhitespace(codePoint)) {
                            // decrypt pass here with destroyable biometricPrompt
                            fragment.biometricPrompt = new BiometricPrompt(fragment, new AccountLoginCallbacks(fragment));
                            Context applicationContext = fragment.requireContext().getApplicationContext();
                            // canAuthenticate returns BIOMETRIC_SUCCESS (0) only when a usable
                            // weak-or-stronger biometric is available. Any other status, such as
                            // no hardware or nothing enrolled, falls back to the dialog.
                            boolean canAuthenticate = BiometricManager.from(applicationContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == 0;
                            if (canAuthenticate) {
                                // PromptInfo needs negative button text when device credentials
                                // aren't allowed, and build() fails without it.
                                fragment.biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle("Biometric login")
                                        .setNegativeButtonText("Sign in with username").build());
                                return;
                            }
                            fragment.showDialog();
                            return;
                        }
                    }
                }
                // show dialog to ask for password again
                fragment.showDialog();
        }
    }
}
