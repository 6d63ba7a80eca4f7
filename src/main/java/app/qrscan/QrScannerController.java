/*
 * Holds scanner state shared by the frame analyzer and the preview touch handling. The constructor
 * reads the screen orientation once and observes resultLiveData with the fragment's lifecycle. It
 * also puts a ScaleFocusTouchListener on the preview and registers a light sensor listener when
 * the device has one. The analyzer reads the flags, the detector and the orientation, and posts
 * results to resultLiveData. The touch listener keeps tap state here and focuses through camera
 * and previewView.
 */
package app.qrscan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ScaleGestureDetector;

import androidx.camera.core.TorchState;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import cameraview.ScaleCallback;

import com.evdazo.wfa.frontend.views.fragments.QRFragment;

import app.account.listeners.ObserverDispatcher;

import app.feedback.ScanFeedback;

import com.google.common.util.concurrent.ListenableFuture;
import com.king.zxing.config.CameraConfig;

import scanner.BarcodeDetector;

import sensors.SensorListener;

import strings.StringFormatter;

import utils.Tags;

public final class QrScannerController {
    public final Context context;
    /**
     * Volatile because the analyzer reads these flags on the camera executor thread while other
     * threads set them.
     */
    public volatile boolean analysisEnabled;
    public volatile boolean analyzing;
    /**
     * Null until a camera is bound; isTorchOn and tap focus both check for null.
     */
    public Camera camera;
    public ListenableFuture<ProcessCameraProvider> cameraState;
    public CameraConfig focusController;
    public final Fragment fragment;
    public float downX;
    public float downY;
    /**
     * Time of the last single-finger ACTION_DOWN, used with tapPending and downX/downY to tell a
     * tap from a drag.
     */
    public long lastTapTime;
    public final int orientation;
    public final PreviewView previewView;
    public BarcodeDetector readerConfig;
    /**
     * Receives a Result or null from the analyzer for each frame it examines.
     */
    public final MutableLiveData resultLiveData;
    public final SensorListener sensorListener;
    public boolean tapPending;
    public final ScanFeedback orientationSensor;
    public QRFragment qrFragment;

    public QrScannerController(Fragment fragment, PreviewView previewView) {
        int kind = 1;
        ScaleCallback scaleCallback = new ScaleCallback(kind, this);
        this.analysisEnabled = true;
        this.fragment = fragment;
        Context context = fragment.requireContext();
        this.context = context;
        this.previewView = previewView;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.resultLiveData = mutableLiveData;
        // Bound to the fragment's lifecycle, so values reach the observer only while the fragment
        // is started.
        mutableLiveData.observe(fragment, new ObserverDispatcher(7, this));
        // Compared with Configuration.ORIENTATION_PORTRAIT by the analyzer to decide whether to
        // rotate frames.
        this.orientation = context.getResources().getConfiguration().orientation;
        ScaleFocusTouchListener scaleFocusTouchListener = new ScaleFocusTouchListener(this, new ScaleGestureDetector(context, scaleCallback));
        previewView.setOnTouchListener(scaleFocusTouchListener);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        String message = StringFormatter.concat(widthPixels, heightPixels, "displayMetrics:", "x");
        Log.d(Tags.tag(), String.valueOf(message));
        ScanFeedback orientationSensor = new ScanFeedback(context);
        this.orientationSensor = orientationSensor;
        SensorListener sensorListener = new SensorListener();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorListener.manager = sensorManager;
        // getDefaultSensor returns null when the device has no light sensor.
        Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorListener.sensor = defaultSensor;
        sensorListener.enabled = true;
        this.sensorListener = sensorListener;
        // Without a light sensor nothing is registered.
        if (defaultSensor != null) {
            sensorManager.registerListener(this.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /** Whether the camera reports the torch on. */
    public final boolean isTorchOn() {
        Camera camera = this.camera;
        // getValue can be null before the torch state is known, so it is checked before unboxing.
        return camera != null && camera.getCameraInfo().getTorchState().getValue() != null
                && this.camera.getCameraInfo().getTorchState().getValue().intValue() == TorchState.ON;
    }
}
