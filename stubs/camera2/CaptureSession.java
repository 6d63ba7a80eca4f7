// Stand-in for CameraX's CaptureSession (a key of Camera2Camera.releasedSessions).
package camera2;

public class CaptureSession {
}
