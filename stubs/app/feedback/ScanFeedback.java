// Plain stand-in for ZXing-Lite's BeepManager as the scanner uses it: vibrates on a scan when enabled (ObserverDispatcher
// case 7), plays no sound.
package app.feedback;

import android.content.Context;
import android.os.Vibrator;

public class ScanFeedback {
    public boolean vibrateEnabled;
    public Vibrator vibrator;

    public ScanFeedback(Context context) {
        vibrator = context.getSystemService(Vibrator.class);
    }

    public void close() {
    }
}
