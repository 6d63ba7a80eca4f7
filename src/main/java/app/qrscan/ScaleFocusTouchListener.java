package app.qrscan;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Log;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import camera.FocusAction;
import camera.MeteringPointFactory;
import camera.PointBuilder;

import cameraimpl.CameraInfoImpl;
import cameraimpl.Session;

import cameraview.SurfaceMeteringFactory;

import utils.Tags;

/**
 * Short single-finger taps focus and meter at the touched point. Every event is also passed to the
 * scale gesture detector.
 */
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
        // Multi-touch events skip tap tracking but still reach the scale detector.
        if (motionEvent.getPointerCount() == 1) {
            int action = motionEvent.getAction();
            // 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            if (action == 0) {
                // Cleared by a move of 20 or more from the down point. It is recomputed on each
                // move, so drifting back within 20 arms it again.
                qrScannerController.tapPending = true;
                qrScannerController.downX = motionEvent.getX();
                qrScannerController.downY = motionEvent.getY();
                // Start of the 150 ms window checked on ACTION_UP.
                qrScannerController.lastTapTime = System.currentTimeMillis();
            } else if (action == 1) {
                // a short tap focuses the camera on the touched point
                if (qrScannerController.tapPending && qrScannerController.lastTapTime + 150L > System.currentTimeMillis()) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // Taps before a camera is bound are ignored.
                    if (qrScannerController.camera != null) {
                        MeteringPointFactory meteringPointFactory = qrScannerController.previewView.getMeteringPointFactory();
                        meteringPointFactory.getClass();
                        SurfaceMeteringFactory surfaceMeteringFactory = (SurfaceMeteringFactory) meteringPointFactory;
                        float[] fArr = {x, y};
                        PointF pointF;
                        synchronized (surfaceMeteringFactory) {
                            // Used when the factory has no matrix yet; focus is still attempted
                            // with this point.
                            pointF = SurfaceMeteringFactory.invalidPoint;
                            Matrix matrix = surfaceMeteringFactory.matrix;
                            if (matrix != null) {
                                matrix.mapPoints(fArr);
                                pointF = new PointF(fArr[0], fArr[1]);
                            }
                        }
                        float f = pointF.x;
                        float f2 = pointF.y;
                        Rational rational = meteringPointFactory.aspectRatio;
                        PointBuilder pointBuilder = new PointBuilder();
                        pointBuilder.x = f;
                        pointBuilder.y = f2;
                        pointBuilder.size = 0.15f;
                        pointBuilder.aspectRatio = rational;
                        FocusAction focusAction = new FocusAction(pointBuilder);
                        FocusAction focusAction2 = new FocusAction(focusAction);
                        boolean z = false;
                        CameraInfoImpl cameraInfoImpl = qrScannerController.camera.cameraInfo();
                        synchronized (cameraInfoImpl.lock) {
                            Session session = cameraInfoImpl.session;
                            if (session != null) {
                                // Focus is requested only when a session exists and its focus
                                // control accepts the action.
                                z = session.focusControl.start(focusAction2);
                            }
                        }
                        if (z) {
                            qrScannerController.camera.cameraControl().startFocusAndMetering(focusAction2);
                            String str = "startFocusAndMetering:" + x + "," + y;
                            Log.d(Tags.tag(), String.valueOf(str));
                        }
                    }
                }
            } else if (action == 2) {
                // the tap stays pending only while the finger is close to where it went down
                qrScannerController.tapPending = com.bumptech.glide.e_2.j(qrScannerController.downX, qrScannerController.downY, motionEvent.getX(), motionEvent.getY()) < 20.0f;
            }
        }
        // The detector's result is returned for every event, including taps.
        return scaleGestureDetector.onTouchEvent(motionEvent);
    }
}
