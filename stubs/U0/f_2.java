// Plain stand-in for media3's DecoderCounters (TaskHandler case 22).
package U0;

public class f_2 {
    public int g_3;
    public int e;
}
