/*
 * Answers the Cognito user pool's callbacks during a session refresh. Only a successful refresh
 * changes any state: the new session goes to the CloudBackend singleton. A request for
 * credentials, a one-time code or a challenge answer is only logged, and its continuation is never
 * continued, so each of those paths ends the refresh without a session. A failure is logged at
 * error level and changes nothing else.
 */
package app.auth;

import android.util.Log;

import app.service.CloudBackend;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * CloudBackend's default handler for a silent session refresh (kind 17): a refreshed session
 * becomes the identity's login. A refresh that needs the password, a code or a challenge answer
 * stops there and is logged.
 */
public final class SessionAuthHandler implements AuthenticationHandler {
    private static final String TAG = SessionAuthHandler.class.getSimpleName();
    public final int kind;

    public SessionAuthHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(CognitoUserSession session, CognitoDevice device) {
        CloudBackend.INSTANCE.setSession(session);
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        // The continuation is dropped, so the refresh stops here; the log names the user ID that
        // had no stored session.
        Log.w(TAG, "getAuthenticationDetails: no session for " + userId);
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        Log.w(TAG, "getMFACode");
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        // Logs the challenge's name as the pool reported it, without sending an answer.
        Log.w(TAG, "authenticationChallenge: " + continuation.getChallengeName());
    }

    @Override
    public void onFailure(Exception e) {
        Log.e(TAG, "onFailure: " + e);
    }
}
