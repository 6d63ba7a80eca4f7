/*
 * Looks for a barcode in each CameraX analysis frame and hands the outcome to the shared
 * controller. When the controller allows analysis and holds a detector, a YUV_420_888 frame is
 * copied into one NV21 array. If the chroma planes already hold interleaved VU bytes this is a
 * bulk copy, otherwise each plane is copied on its own. A centred square of the luma data,
 * min(width, height) times cropRatio, is decoded with the detector's MultiFormatReader, rotated
 * first in portrait, and the reader is reset after each attempt. The Result, or null, is posted to
 * the controller's LiveData.
 */
package app.qrscan;

import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;

import scanner.BarcodeDetector;

import utils.AppUtils;
import utils.Tags;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final QrScannerController controller;

    public BarcodeAnalyzer(QrScannerController qrScannerController) {
        this.controller = qrScannerController;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        QrScannerController qrScannerController = this.controller;
        // The frame is skipped when analysis is off, a decode is flagged as running, or no
        // detector is set; it is still closed below.
        if (qrScannerController.analysisEnabled && !qrScannerController.analyzing && qrScannerController.readerConfig != null) {
            Log.e("Analyze", "startCamera: analyzing image...");
            BarcodeDetector barcodeDetector = qrScannerController.readerConfig;
            int orientation = qrScannerController.orientation;
            barcodeDetector.getClass();
            Result result = null;
            if (imageProxy.getFormat() == ImageFormat.YUV_420_888) {
                boolean interleaved = false;
                int width = imageProxy.getWidth();
                int height = imageProxy.getHeight();
                ImageProxy.PlaneProxy[] planes = imageProxy.getPlanes();
                int lumaSize = width * height;
                // NV21 holds lumaSize Y bytes followed by half as many interleaved chroma bytes:
                // for 640x480 that is 307200 + 153600 = 460800 bytes.
                byte[] nv21 = new byte[lumaSize / 4 * 2 + lumaSize];
                ByteBuffer uBuffer = planes[1].getBuffer();
                ByteBuffer vBuffer = planes[2].getBuffer();
                // Shifting V one byte forward and dropping U's last byte lines the two views up
                // over the same bytes when the planes interleave; the saved position and limit
                // restore them afterwards.
                int position = vBuffer.position();
                int limit = uBuffer.limit();
                vBuffer.position(position + 1);
                uBuffer.limit(limit - 1);
                // chromaSize is the VU byte count, 153600 for 640x480. An interleaved V view holds
                // chromaSize-1 bytes, so chromaSize-2 after the shift.
                int chromaSize = lumaSize * 2 / 4;
                // the U and V planes overlap as interleaved VU data
                if (vBuffer.remaining() == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0) {
                    interleaved = true;
                }
                // Restored before copying so the reads below start at each plane's original
                // position and cover its full length.
                vBuffer.position(position);
                uBuffer.limit(limit);
                if (interleaved) {
                    // The Y plane is copied as is, then the first V byte, then the whole U view,
                    // whose bytes already alternate U,V, so the chroma part reads V,U,V,U.
                    planes[0].getBuffer().get(nv21, 0, lumaSize);
                    ByteBuffer uPlane = planes[1].getBuffer();
                    planes[2].getBuffer().get(nv21, lumaSize, 1);
                    uPlane.get(nv21, lumaSize + 1, chromaSize - 1);
                } else {
                    // V lands at even offsets from lumaSize and U at odd offsets, giving the same VU
                    // order as the fast path.
                    AppUtils.copyPlane(planes[0], width, height, nv21, 0, 1);
                    AppUtils.copyPlane(planes[1], width, height, nv21, lumaSize + 1, 2);
                    AppUtils.copyPlane(planes[2], width, height, nv21, lumaSize, 2);
                }
                // wrap(...).array() returns the nv21 array itself, not a copy.
                byte[] array = ByteBuffer.wrap(nv21).array();
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // rotate the luminance data by 90 degrees for portrait orientation
                    byte[] rotated = new byte[array.length];
                    // Only the w*h luma bytes are rotated, and the rest of rotated stays zero. Pixel
                    // (row r, col c) goes to row c, col height-1-r of a height-wide image.
                    // Example: width 4, height 3, pixel (0,0) goes to index 2.
                    for (int row = 0; row < height; row++) {
                        for (int col = 0; col < width; col++) {
                            rotated[(((height - row) - 1) + (col * height))] = array[(row * width) + col];
                        }
                    }
                    // Rotated data is height wide and width tall, so the crop offsets swap: for
                    // 640x480 with cropRatio 0.8, cropSize is 384, left is (480-384)/2 = 48 and
                    // top is (640-384)/2 = 128.
                    int cropSize = (int) (Math.min(height, width) * barcodeDetector.cropRatio);
                    int left = (height - cropSize) / 2;
                    int top = (width - cropSize) / 2;
                    try {
                        long currentTimeMillis;
                        PlanarYUVLuminanceSource planarSource;
                        boolean tryHarder;
                        try {
                            // The timer starts before the hints are applied, so the logged time
                            // covers building the source and both decode passes.
                            currentTimeMillis = System.currentTimeMillis();
                            barcodeDetector.reader.setHints(barcodeDetector.hints);
                            planarSource = new PlanarYUVLuminanceSource(rotated, height, width, left, top, cropSize, cropSize, false);
                            tryHarder = barcodeDetector.tryHarder;
                        } catch (Exception e) {
                            currentTimeMillis = 0L;
                            planarSource = null;
                            tryHarder = false;
                        }
                        if (planarSource != null) {
                            try {
                                MultiFormatReader reader = barcodeDetector.reader;
                                // decodeWithState throws when no barcode is found, leaving result
                                // null.
                                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarSource));
                                result = reader.decodeWithState(binaryBitmap);
                            } catch (Exception e) {
                                // no barcode found
                            }
                            // The second pass over the same crop uses GlobalHistogramBinarizer,
                            // and runs only when tryHarder is set and the first pass found
                            // nothing.
                            if (tryHarder && result == null) {
                                try {
                                    MultiFormatReader reader = barcodeDetector.reader;
                                    BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(planarSource));
                                    result = reader.decodeWithState(binaryBitmap);
                                } catch (Exception e) {
                                    // no barcode found
                                }
                            }
                            if (result != null) {
                                Log.d(Tags.tag(), String.valueOf("Found barcode in " + (System.currentTimeMillis() - currentTimeMillis) + " ms"));
                            }
                        }
                    } finally {
                        // Runs even when decoding throws, so reader state from this frame does not
                        // carry into the next one.
                        barcodeDetector.reader.reset();
                    }
                } else {
                    // Landscape crops the unrotated data: with 640x480 and cropRatio 0.8, left2 is
                    // 128 and top2 is 48.
                    int cropSize2 = (int) (Math.min(width, height) * barcodeDetector.cropRatio);
                    int left2 = (width - cropSize2) / 2;
                    int top2 = (height - cropSize2) / 2;
                    try {
                        long currentTimeMillis2;
                        PlanarYUVLuminanceSource planarSource2;
                        boolean tryHarder2;
                        try {
                            currentTimeMillis2 = System.currentTimeMillis();
                            barcodeDetector.reader.setHints(barcodeDetector.hints);
                            planarSource2 = new PlanarYUVLuminanceSource(array, width, height, left2, top2, cropSize2, cropSize2, false);
                            tryHarder2 = barcodeDetector.tryHarder;
                        } catch (Exception e) {
                            currentTimeMillis2 = 0L;
                            planarSource2 = null;
                            tryHarder2 = false;
                        }
                        if (planarSource2 != null) {
                            try {
                                MultiFormatReader reader = barcodeDetector.reader;
                                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarSource2));
                                result = reader.decodeWithState(binaryBitmap);
                            } catch (Exception e) {
                                // no barcode found
                            }
                            if (tryHarder2 && result == null) {
                                try {
                                    MultiFormatReader reader = barcodeDetector.reader;
                                    BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(planarSource2));
                                    result = reader.decodeWithState(binaryBitmap);
                                } catch (Exception e) {
                                    // no barcode found
                                }
                            }
                            if (result != null) {
                                Log.d(Tags.tag(), String.valueOf("Found barcode in " + (System.currentTimeMillis() - currentTimeMillis2) + " ms"));
                            }
                        }
                    } finally {
                        barcodeDetector.reader.reset();
                    }
                }
            } else {
                // Frames in other formats are not decoded; the format code is logged and null is
                // posted below.
                String message = "imageFormat: " + imageProxy.getFormat();
                Log.w(Tags.tag(), String.valueOf(message));
            }
            // postValue hands the value to the main thread, and if several are posted before it
            // runs, observers see only the last one. Every analyzed frame without a barcode posts
            // null.
            qrScannerController.resultLiveData.postValue(result);
        }
        // Runs for skipped frames too: CameraX delivers no further frames to the analyzer until
        // the ImageProxy is closed.
        imageProxy.close();
    }
}
