// Compile-time placeholder, not app code: the first-commit class QRFragment is still on the compiler's
// excludes list (issue 6 brings it in), and the merged classes that issue 3 builds reach it. Only the members
// they use. Delete this file when the real class compiles.
package com.evdazo.wfa.frontend.views.fragments;

public class QRFragment extends androidx.fragment.app.w_2 {
    public app.qrscan.QrScannerController qrScanner;
    public Binding binding;

    public void handleScanResult(G6.m_2 result) {
    }

    public static final class Binding {
        public android.widget.ImageButton torchButton;
    }
}
