package scanner;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.king.zxing.DecodeFormatManager;

import java.util.Map;

/** How the scanner decodes a frame: its reader and hints, the centred square it crops, and whether it tries harder. */
public final class BarcodeDetector {
    public final MultiFormatReader reader = new MultiFormatReader();
    public Map<DecodeHintType, Object> hints = DecodeFormatManager.DEFAULT_HINTS;
    public float cropRatio = 0.8f;
    public boolean tryHarder;
}
