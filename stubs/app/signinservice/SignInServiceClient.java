// Stand-in for Play services' sign-in client (SignInClientImpl), a sign-in service that can't be had here: it
// keeps the request bundle it is built with and connects to nothing.
package app.signinservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.api.ServiceClient;
import app.binding.HistoryBinding;

public final class SignInServiceClient implements ServiceClient {
    public final Bundle requestBundle;

    public SignInServiceClient(Context context, Looper looper, HistoryBinding historyBinding, Bundle requestBundle, ConnectionListener connectionListener, FailureListener failureListener) {
        this.requestBundle = requestBundle;
    }
}
