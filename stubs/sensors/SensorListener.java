// Plain stand-in for ZXing-Lite's AmbientLightManager as QrScannerController and QRFragment use it: the light
// sensor that the scanner registers and unregisters; it reads no light level.
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorListener implements SensorEventListener {
    public SensorManager manager;
    public Sensor sensor;
    public boolean enabled;

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
