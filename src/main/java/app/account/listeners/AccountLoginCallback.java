package app.account.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.biometric.BiometricFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

import app.callbacks.PasswordCheckCallback;
import app.prompt.PromptDetails;
import app.session.StringCallback;
import app.session.UserDataStore;
import app.views.ViewFinder;

/**
 * Type 0 checks the loaded value and then the password. Other types choose between biometric login
 * and the password dialog.
 */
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
                    // A null, empty or whitespace-only value, e.g. " \t", falls through to
                    // showDialog. Any visible character skips the dialog.
                    if (result != null) {
                        int length = result.length();
                        int codePoint;
                        for (int i = 0; i < length; i += Character.charCount(codePoint)) {
                            codePoint = result.codePointAt(i);
                            if (!Character.isWhitespace(codePoint)) {
                                break blankCheck;
                            }
                        }
                    }
                    fragment.showDialog();
                }
                // Runs in both cases, with the original value passed on.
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
                            fragment.loadingDialog = new androidx.biometric.s_2
                                    (fragment, new AccountLoginCallbacks(fragment));
                            Context applicationContext = fragment.Q().getApplicationContext();
                            // Biometric login is attempted only when this check returns 0.
                            // Otherwise the password dialog is shown.
                            boolean canAuthenticate = new androidx.biometric.q_2(
                                    new androidx.biometric.s_2(applicationContext)).n() == 0;
                            if (canAuthenticate) {
                                // These checks run on fixed strings, so the title and
                                // negative-text checks always pass.
                                if (TextUtils.isEmpty("Biometric login")) {
                                    throw new IllegalArgumentException("Title must be set and non-empty.");
                                }
                                boolean credentialAllowed = ViewFinder.isDeviceCredentialAllowed(255);
                                if (TextUtils.isEmpty("Sign in with username") && !credentialAllowed) {
                                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                                }
                                // Because the negative text is non-empty, this throws whenever
                                // device credential is reported allowed for 255.
                                if (!TextUtils.isEmpty("Sign in with username") && credentialAllowed) {
                                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                                }
                                PromptDetails promptInfo = new PromptDetails();
                                androidx.biometric.s_2 prompt = fragment.loadingDialog;
                                FragmentManager clientManager = (FragmentManager) prompt.a;
                                String error;
                                // Without a client fragment manager, only an error is logged and
                                // no dialog is shown.
                                if (clientManager == null) {
                                    error = "Unable to start authentication. Client fragment manager was null.";
                                } else {
                                    // If this check fails, the logged error is the
                                    // onSaveInstanceState one and no prompt is started.
                                    if (!clientManager.N()) {
                                        FragmentManager manager = (FragmentManager) prompt.a;
                                        // reuse the biometric fragment or add a new one
                                        BiometricFragment biometricFragment = (BiometricFragment) manager
                                                .D("androidx.biometric.BiometricFragment");
                                        if (biometricFragment == null) {
                                            biometricFragment = new BiometricFragment();
                                            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                                            // Added under the same tag looked up above, so later
                                            // calls reuse this fragment instead of adding another.
                                            transaction.f(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                                            transaction.d(true);
                                            manager.y(true);
                                            manager.E();
                                        }
                                        FragmentActivity activity = biometricFragment.i();
                                        // With no activity nothing is shown, not even the password
                                        // dialog.
                                        if (activity == null) {
                                            Log.e("BiometricFragment",
                                                    "Not launching prompt. Client activity was null.");
                                            return;
                                        }
                                        androidx.biometric.w_2 promptState = biometricFragment.S0;
                                        promptState.e = promptInfo;
                                        promptState.f = null;
                                        if (biometricFragment.b0()) {
                                            biometricFragment.S0.j = biometricFragment.o(2132017253);
                                        } else {
                                            biometricFragment.S0.j = null;
                                        }
                                        if (biometricFragment.b0() && new androidx.biometric.q_2(
                                                new androidx.biometric.s_2(activity)).n() != 0) {
                                            biometricFragment.S0.m = true;
                                            biometricFragment.d0();
                                            return;
                                        }
                                        if (biometricFragment.S0.o) {
                                            // Waits 600 ms before launching instead of launching
                                            // at once.
                                            biometricFragment.R0.postDelayed(
                                                    new androidx.biometric.m_2(biometricFragment), 600L);
                                            return;
                                        }
                                        biometricFragment.i0();
                                        return;
                                    }
                                    error = "Unable to start authentication. Called after onSaveInstanceState().";
                                }
                                Log.e("BiometricPromptCompat", error);
                                return;
                            }
                            // Biometrics unavailable: fall back to the password dialog.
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
