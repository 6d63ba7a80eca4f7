// Compile-time placeholder, not app code: the first-commit class QrScannerController is still on the
// compiler's excludes list (issue 6 brings it in), and the merged classes that issue 3 builds reach it. Only
// the members they use. Delete this file when the real class compiles.
package app.qrscan;

public class QrScannerController {
    public boolean analyzing;
    public boolean analysisEnabled;
    public app.feedback.ScanFeedback orientationSensor;
    public com.evdazo.wfa.frontend.views.fragments.QRFragment qrFragment;
    public app.capture.CameraHandle camera;

    public boolean isTorchOn() {
        return false;
    }
}
