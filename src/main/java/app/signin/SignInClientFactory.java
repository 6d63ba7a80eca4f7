/*
 * Builds service clients, with kind choosing which client a given factory instance creates.
 * createClient with kind 0 packs the account and optional session id from the HistoryBinding, plus
 * fixed sign-in flags, into a Bundle and passes it to a SignInServiceClient. createOptionsClient
 * with kind 2 wraps ClientOptions in an OptionsServiceClient. Any other kind falls through to the
 * superclass methods, so a factory handles only the one client type its kind selects.
 */
package app.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.api.ServiceClient;
import app.binding.HistoryBinding;
import app.camera.ClientOptions;
import app.factory.ClickListenerFactory;
import app.misc.Guards;
import app.service.OptionsServiceClient;
import app.signinservice.SignInServiceClient;

public final class SignInClientFactory extends ClickListenerFactory {
    /**
     * Set once in the constructor and read on every create call. 0 means sign-in client, 2 means
     * options client, and other values defer to the superclass.
     */
    public final int kind;

    public SignInClientFactory(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final ServiceClient createClient(Context context, Looper looper, HistoryBinding historyBinding, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        switch(this.kind) {
            case 0:
                EmptyOptions emptyOptions = (EmptyOptions) obj;
                historyBinding.getClass();
                // The session id is optional. When it is null the key is left out of the Bundle
                // entirely rather than being stored with a default int.
                Integer num = (Integer) historyBinding.sessionId;
                Bundle bundle = new Bundle();
                // The account is stored as a Parcelable under the requested-account key, so the
                // client receives whatever account the binding holds, including null.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) historyBinding.account);
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                // The remaining entries are constants: no offline access, no ID token and no
                // server client id, with prompt mode on for the auth code. They are the same for
                // every client this branch builds.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInServiceClient(context, looper, historyBinding, bundle, connectionListener, failureListener);
            case 1:
                Guards.check(obj);
                throw null;
            default:
                return super.createClient(context, looper, historyBinding, obj, connectionListener, failureListener);
        }
    }

    @Override
    public final ServiceClient createOptionsClient(Context context, Looper looper, HistoryBinding historyBinding, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        switch(this.kind) {
            case 2:
                // The options object must be a ClientOptions here. Any other type throws
                // ClassCastException before a client is built.
                ClientOptions clientOptions = (ClientOptions) obj;
                return new OptionsServiceClient(context, looper, historyBinding, clientOptions, connectionListener, failureListener);
            default:
                return super.createOptionsClient(context, looper, historyBinding, obj, connectionListener, failureListener);
        }
    }
}
