package G6;

/** Plain stand-in for com.google.zxing.BarcodeFormat as ObserverDispatcher case 7 reads it. */
public enum a_2 {
    AZTEC
}
