// Stand-in for CameraX's camera2 ApiCompat: close() closes the device.
package compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDevices {
    public static void close(CameraDevice device) {
        device.close();
    }
}
