/*
 * Runs under Robolectric and checks the request Bundle that a sign-in client built by
 * SignInClientFactory(0) carries. The Bundle holds the account, the prompt-mode flag and the
 * session id, which is left out when null. The factory refuses options other than EmptyOptions.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Bundle;

import app.binding.HistoryBinding;
import app.camera.ClientOptions;
import app.signin.EmptyOptions;
import app.signin.SignInClientFactory;
import app.signinservice.SignInServiceClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {

    /**
     * Wraps an account named "user" and the given session id in a HistoryBinding. It creates the
     * client with null for the other arguments and returns the Bundle the client prepared.
     */
    private static Bundle request(Object sessionId) {
        HistoryBinding settings = new HistoryBinding(new Account("user", "com.google"), sessionId);
        return ((SignInServiceClient) new SignInClientFactory(0).createClient(null, null, settings, EmptyOptions.EMPTY, null, null)).requestBundle;
    }

    @Test
    public void signInRequestCarriesTheAccountAndAnySessionId() {
        Bundle bundle = request(7);
        assertEquals("user", ((Account) bundle.getParcelable("com.google.android.gms.signin.internal.clientRequestedAccount")).name);
        assertEquals(7, bundle.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertTrue(bundle.getBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode"));
        // A null session id leaves the key out entirely rather than storing a default.
        assertFalse(request(null).containsKey("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        // The factory fails with ClassCastException when given a ClientOptions instead of
        // EmptyOptions.
        assertThrows(ClassCastException.class, () -> new SignInClientFactory(0).createClient(null, null, null, new ClientOptions(), null, null));
    }
}
