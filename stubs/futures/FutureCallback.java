// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.FutureCallback.
package futures;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable t);
}
