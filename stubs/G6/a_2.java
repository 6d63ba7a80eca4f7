// Plain stand-in for com.google.zxing.BarcodeFormat as ObserverDispatcher case 7 reads it.
package G6;

public enum a_2 {
    AZTEC
}
