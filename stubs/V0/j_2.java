// Plain stand-in for media3's MediaMetricsListener (TaskHandler cases 21-23).
package V0;

public class j_2 implements b_2 {
    public N0.G_2 n;
    public int x;
    public int y;
    public int v;
}
