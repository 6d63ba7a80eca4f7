package app.callbacks;

import android.view.View;

import app.cognito.session.CognitoSessionHandler;
import app.service.CloudBackend;
import app.session.StringCallback;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/**
 * Kind 1: the stored password has loaded after a biometric check; signs in with the stored user ID
 * and it, and the Account screen's view model gets the result.
 */
public final class PasswordCheckCallback implements StringCallback {
    public final String userId;
    public final int kind;
    public final AccountFragment fragment;

    public PasswordCheckCallback(String userId, int kind, AccountFragment fragment) {
        this.userId = userId;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onValueLoaded(String password) {
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        CloudBackend.INSTANCE.signOut();
        CloudBackend.INSTANCE.refreshSession(new CognitoSessionHandler(fragment.passwordViewModel, null, userId, password));
    }
}
