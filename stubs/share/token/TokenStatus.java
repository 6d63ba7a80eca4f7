// Plain stand-in for the Facebook SDK's AccessToken.isCurrentAccessTokenActive: nobody signs in to Facebook here.
package share.token;

public final class TokenStatus {
    public static boolean isCurrentTokenActive() {
        return false;
    }
}
