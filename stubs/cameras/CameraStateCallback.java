// Plain stand-in for CameraX's Camera2CameraImpl.StateCallback, which only DeferredTask's library cases use (nothing in the app starts them):
// camera (state, tryOpen()).
package cameras;

public class CameraStateCallback {
    public Camera camera;

    public abstract static class Camera {
        public CameraOpenState state;

        public abstract void tryOpen(boolean fromScheduledReopen);
    }
}
