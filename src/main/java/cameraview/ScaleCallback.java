/*
 * Turns each pinch step into a new camera zoom ratio, clamped to the camera's own minimum and
 * maximum.
 */
package cameraview;

import android.view.ScaleGestureDetector;

import androidx.camera.core.ZoomState;

import app.qrscan.QrScannerController;

/** Pinch-to-zoom on the scanner's preview: scales the camera's zoom ratio by the gesture. */
public final class ScaleCallback extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final int kind;
    public final QrScannerController controller;

    public ScaleCallback(int kind, QrScannerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Returning false while controller.camera is null leaves the event unhandled, so the
        // detector keeps accumulating the scale.
        if (controller.camera == null) {
            return false;
        }
        ZoomState zoom = controller.camera.getCameraInfo().getZoomState().getValue();
        if (zoom != null) {
            // For example, a ratio of 2.0 with a step factor of 1.5 gives 3.0; with a maximum of
            // 2.5, the min/max pair then sets 2.5.
            float ratio = zoom.getZoomRatio() * detector.getScaleFactor();
            controller.camera.getCameraControl().setZoomRatio(Math.max(zoom.getMinZoomRatio(), Math.min(ratio, zoom.getMaxZoomRatio())));
        }
        return true;
    }
}
