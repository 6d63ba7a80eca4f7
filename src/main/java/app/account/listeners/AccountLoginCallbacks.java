/*
 * Links a biometric prompt back to AccountFragment. A successful authentication looks up the
 * logged-in ID through UserDataStore, using an AccountLoginCallback of kind 0, while any error
 * makes the fragment show its dialog.
 */
package app.account.listeners;

import androidx.biometric.BiometricPrompt;
import app.session.UserDataStore;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

public final class AccountLoginCallbacks extends BiometricPrompt.AuthenticationCallback {
    public final AccountFragment fragment;
    public AccountLoginCallbacks(final AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        final AccountFragment accountFragment = this.fragment;
        UserDataStore.INSTANCE.getLoggedInID(new AccountLoginCallback(accountFragment, 0));
    }

    /**
     * Errors include the user cancelling the prompt, so a cancel also reaches showDialog. A
     * rejected attempt goes to onAuthenticationFailed, which is not overridden, so the prompt
     * stays open.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence message) {
        this.fragment.showDialog();
    }
}
