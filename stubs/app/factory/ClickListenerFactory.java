// Stand-in for Play services' API client builder (Api.AbstractClientBuilder): a builder that has not been given
// a client to build refuses.
package app.factory;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.api.ServiceClient;
import app.binding.HistoryBinding;

public abstract class ClickListenerFactory {
    public ServiceClient createClient(Context context, Looper looper, HistoryBinding historyBinding, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public ServiceClient createOptionsClient(Context context, Looper looper, HistoryBinding historyBinding, Object obj, ConnectionListener connectionListener, FailureListener failureListener) {
        return createClient(context, looper, historyBinding, obj, connectionListener, failureListener);
    }
}
