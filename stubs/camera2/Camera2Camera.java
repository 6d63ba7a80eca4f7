// Stand-in for CameraX's Camera2CameraImpl, with only the members that CameraTaskDispatcher's release callback reads.
package camera2;

import android.hardware.camera2.CameraDevice;

import java.util.HashSet;
import java.util.Set;

public class Camera2Camera {
    public final Set<CaptureSession> releasedSessions = new HashSet<>();
    public InternalState state;
    public int errorCode;
    public CameraDevice cameraDevice;

    public boolean canCloseDevice() {
        return releasedSessions.isEmpty();
    }
}
