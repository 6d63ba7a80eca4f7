// Stand-in for CameraManager.AvailabilityCallback as CameraX's camera manager wrapper keys it.
package camera2;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
