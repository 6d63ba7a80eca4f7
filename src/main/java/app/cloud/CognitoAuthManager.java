/*
 * Keeps one shared Cognito user pool and caching credentials provider, both set by connectToAWS,
 * which must run before any other method. That method builds an identity-provider client with
 * anonymous credentials in the pool's region and passes it through CloudBackend.pointAt; the pool
 * is built from the result. Session refreshes and detail lookups act on the pool's current user
 * through background SDK calls that report to the caller's handler. setCredentialsFromSession then
 * links a session's ID token to the credentials provider. A new-password continuation can be
 * stored and read back between steps of a sign-in flow, and signOut clears the cached credentials
 * and the current user.
 */
package app.cloud;

import android.content.Context;
import android.util.Log;

import app.service.CloudBackend;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;

import java.util.HashMap;
import java.util.Map;

public enum CognitoAuthManager {

    INSTANCE;

    private static final String TAG = CognitoAuthManager.class.getSimpleName();

    private CognitoCachingCredentialsProvider credentialsProvider;
    private CognitoUserPool pool;
    /**
     * Holds the continuation from an earlier sign-in step until a later step reads it; it stays
     * null until setNewPasswordContinuation is called.
     */
    private NewPasswordContinuation newPasswordContinuation;
    private Regions region;

    public void connectToAWS(Context appContext, AWSCredentialsProvider credentialsProvider, String poolId,
                             String clientId, String clientSecret, Regions poolRegion) {
        region = poolRegion;
        // The provider passed in must really be a CognitoCachingCredentialsProvider, or this cast
        // throws ClassCastException.
        this.credentialsProvider = (CognitoCachingCredentialsProvider) credentialsProvider;
        AmazonCognitoIdentityProviderClient client = new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        client.setRegion(Region.getRegion(poolRegion));
        pool = new CognitoUserPool(appContext, poolId, clientId, clientSecret, CloudBackend.pointAt(client));
    }

    public void getDetails(GetDetailsHandler handler) {
        pool.getCurrentUser().getDetailsInBackground(handler);
    }

    public NewPasswordContinuation getNewPasswordContinuation() {
        return newPasswordContinuation;
    }

    public void refreshSession(AuthenticationHandler authenticationHandler) {
        try {
            pool.getCurrentUser().getSessionInBackground(authenticationHandler);
        }catch (Exception e) {
            Log.e(TAG, "refreshSession: "+e);
        }
    }

    public void setCredentialsFromSession(CognitoUserSession session) {
        // Builds the login key from the stored region and pool, e.g. region ap-southeast-1 and
        // pool id P give "cognito-idp.ap-southeast-1.amazonaws.com/P"; region and pool are null
        // until connectToAWS has run.
        String idProvider = "cognito-idp." + region.getName() + ".amazonaws.com/" + pool.getUserPoolId();
        String logins = session.getIdToken().getJWTToken();
        Map<String, String> idTokenMap = new HashMap<>();
        idTokenMap.put(idProvider, logins);
        // Replaces the provider's logins with this single entry, so credentials fetched later
        // belong to the signed-in user.
        credentialsProvider.setLogins(idTokenMap);
    }

    public void setNewPasswordContinuation(NewPasswordContinuation newPasswordContinuation) {
        this.newPasswordContinuation = newPasswordContinuation;
    }

    public void signOut() {
        // The credentials provider is cleared before the pool's current user signs out.
        credentialsProvider.clearCredentials();
        credentialsProvider.clear();
        pool.getCurrentUser().signOut();
    }
}
