// Stand-in for CameraX's Camera2CameraImpl.InternalState: the states CameraTaskDispatcher tests.
package camera2;

public enum InternalState {
    REOPENING, CLOSING, RELEASING
}
