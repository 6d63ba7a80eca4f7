// Plain stand-in for media3's CueEncoder (TaskHandler case 9): p() encodes cues.
package j6;

public final class b_2 {
    public static byte[] p(java.util.List cues, long durationUs) {
        return new byte[0];
    }
}
