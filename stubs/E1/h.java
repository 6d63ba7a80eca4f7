// Plain stand-in for media3's SubtitleExtractor (TaskHandler case 9): b encoder, d samples, k seek time, c()
// writes a sample.
package E1;

public class h {
    public Object b;
    public final java.util.List<g_2> d = new java.util.ArrayList<>();
    public long k;

    public void c(g_2 sample) {
    }
}
