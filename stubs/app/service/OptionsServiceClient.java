// Stand-in for Play services' telemetry-logging client; Play services can't be had here, so it keeps its options
// and connects to nothing.
package app.service;

import android.content.Context;
import android.os.Looper;

import app.api.ConnectionListener;
import app.api.FailureListener;
import app.api.ServiceClient;
import app.binding.HistoryBinding;
import app.camera.ClientOptions;

public final class OptionsServiceClient implements ServiceClient {
    public final ClientOptions options;

    public OptionsServiceClient(Context context, Looper looper, HistoryBinding historyBinding, ClientOptions options, ConnectionListener connectionListener, FailureListener failureListener) {
        this.options = options;
    }
}
