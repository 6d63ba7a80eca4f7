// Stand-in for CameraX's CameraAccessExceptionCompat.
package compat;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessFailure extends Exception {
    public CameraAccessFailure(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps no reason code, unlike CameraX.
     */
    public static CameraAccessFailure from(CameraAccessException e) {
        return new CameraAccessFailure(e);
    }
}
