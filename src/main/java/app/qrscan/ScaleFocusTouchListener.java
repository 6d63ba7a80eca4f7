/*
 * Turns touches on the camera preview into pinch zoom and tap-to-focus. Each single-finger gesture
 * records where and when the finger went down and marks a tap as pending. Moves keep the tap
 * pending only within 20 px of that point. A lift within 150 ms of the down starts focus and
 * metering at that point when a camera is bound and supports it. Every event, multi-finger ones
 * included, also goes to the scale detector, whose answer is returned.
 */
package app.qrscan;

import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import utils.Tags;

public final class ScaleFocusTouchListener implements View.OnTouchListener {
    public final QrScannerController controller;
    public final ScaleGestureDetector scaleDetector;

    public ScaleFocusTouchListener(QrScannerController qrScannerController, ScaleGestureDetector scaleGestureDetector) {
        this.controller = qrScannerController;
        this.scaleDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        QrScannerController qrScannerController = this.controller;
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        qrScannerController.getClass();
        // Multi-finger events skip the tap logic, so a pinch never triggers focus.
        if (motionEvent.getPointerCount() == 1) {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                qrScannerController.tapPending = true;
                qrScannerController.downX = motionEvent.getX();
                qrScannerController.downY = motionEvent.getY();
                qrScannerController.lastTapTime = System.currentTimeMillis();
            } else if (action == MotionEvent.ACTION_UP) {
                // a short tap focuses the camera on the touched point
                if (qrScannerController.tapPending && qrScannerController.lastTapTime + 150L > System.currentTimeMillis()) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    if (qrScannerController.camera != null) {
                        // The preview's factory maps view coordinates into the camera's metering
                        // space.
                        MeteringPoint point = qrScannerController.previewView.getMeteringPointFactory().createPoint(x, y);
                        FocusMeteringAction focusAction = new FocusMeteringAction.Builder(point).build();
                        // Checked first because not every camera supports focus and metering at a
                        // point.
                        boolean supported = qrScannerController.camera.getCameraInfo().isFocusMeteringSupported(focusAction);
                        if (supported) {
                            qrScannerController.camera.getCameraControl().startFocusAndMetering(focusAction);
                            String message = "startFocusAndMetering:" + x + "," + y;
                            Log.d(Tags.tag(), String.valueOf(message));
                        }
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // the tap stays pending only while the finger is close to where it went down
                qrScannerController.tapPending = (float) Math.hypot(motionEvent.getX() - qrScannerController.downX, motionEvent.getY() - qrScannerController.downY) < 20.0f;
            }
        }
        // The return value tells the view whether the event was consumed.
        return scaleGestureDetector.onTouchEvent(motionEvent);
    }
}
