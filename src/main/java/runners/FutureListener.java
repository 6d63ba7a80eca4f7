/*
 * Runs once the camera provider future is ready. It builds the preview, selects the back lens and
 * builds keep-latest frame analysis that feeds a BarcodeAnalyzer. It then binds these to the
 * controller's fragment, so the camera starts and stops with that lifecycle. The resulting Camera
 * is stored on the shared controller for later torch, zoom and focus calls.
 */
package runners;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.qrscan.BarcodeAnalyzer;
import app.qrscan.QrScannerController;

import utils.Tags;

/**
 * Runs once the camera provider is ready (kind 7): binds the preview and the frame analysis of the
 * scanner to its fragment's lifecycle, and keeps the camera for the torch, zoom and focus.
 */
public final class FutureListener implements Runnable {
    public final int kind;
    public final QrScannerController controller;

    public FutureListener(int kind, QrScannerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        try {
            // A failed provider future throws here. The throw lands in the catch below, which
            // leaves nothing bound.
            ProcessCameraProvider provider = controller.cameraState.get();
            Preview preview = controller.focusController.options(new Preview.Builder());
            CameraSelector selector = controller.focusController.options(new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK));
            ImageAnalysis analysis = controller.focusController.options(new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
            // The analyzer runs on the main thread's executor.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(controller.context), new BarcodeAnalyzer(controller));
            // Clears any use cases bound before, so a repeated run does not leave an old preview
            // or analysis attached.
            provider.unbindAll();
            preview.setSurfaceProvider(controller.previewView.getSurfaceProvider());
            controller.camera = provider.bindToLifecycle(controller.fragment, selector, preview, analysis);
        } catch (Exception e) {
            // Failures are only logged. In that case controller.camera keeps its previous value.
            Log.e(Tags.tag(), Log.getStackTraceString(e));
        }
    }
}
