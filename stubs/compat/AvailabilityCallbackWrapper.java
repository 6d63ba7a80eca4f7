// Stand-in for CameraX's CameraManagerCompat.AvailabilityCallbackExecutorWrapper: hands the calls on to the
// callback through its executor until disabled.
package compat;

import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

/**
 * Access-priority changes aren't forwarded here, unlike CameraX's wrapper, which forwards them
 * too.
 */
public class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
    public final Object lock = new Object();
    public boolean disabled;
    private final Executor executor;
    private final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackWrapper(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) executor.execute(() -> callback.onCameraAvailable(cameraId));
        }
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!disabled) executor.execute(() -> callback.onCameraUnavailable(cameraId));
        }
    }
}
