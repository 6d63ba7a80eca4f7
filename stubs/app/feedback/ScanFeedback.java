// Plain stand-in for ZXing-Lite's BeepManager as ObserverDispatcher case 7 reads it.
package app.feedback;

import android.os.Vibrator;

public class ScanFeedback {
    public boolean vibrateEnabled;
    public Vibrator vibrator;
}
