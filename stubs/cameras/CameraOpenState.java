// Plain stand-in for CameraX's Camera2CameraImpl.InternalState, which only DeferredTask's library cases use (nothing in the app starts them):
// PENDING_OPEN.
package cameras;

public enum CameraOpenState {
    PENDING_OPEN, OPENING, OPENED, CLOSING, RELEASED
}
