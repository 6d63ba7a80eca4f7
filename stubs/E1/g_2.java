// Plain stand-in for media3's SubtitleExtractor sample (TaskHandler case 9).
package E1;

public class g_2 {
    public final byte[] data;
    public final long timeUs;

    public g_2(byte[] data, long timeUs) {
        this.data = data;
        this.timeUs = timeUs;
    }
}
