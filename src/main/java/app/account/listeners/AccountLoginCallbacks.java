package app.account.listeners;

import prompts.PromptCallback;
import app.session.UserDataStore;

import com.evdazo.wfa.frontend.views.fragments.AccountFragment;

/**
 * Confirming looks up the logged-in ID with AccountLoginCallback kind 0. Cancelling shows the
 * fragment's dialog instead.
 */
public final class AccountLoginCallbacks extends PromptCallback {
    public final AccountFragment fragment;
    public AccountLoginCallbacks(final AccountFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public void onConfirmed() {
        final AccountFragment accountFragment = this.fragment;
        UserDataStore.INSTANCE.getLoggedInID(new AccountLoginCallback(accountFragment, 0));
    }

    @Override
    public void onCancelled() {
        this.fragment.showDialog();
    }
}
