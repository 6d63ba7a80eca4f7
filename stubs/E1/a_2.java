// Plain stand-in for media3's CuesWithTiming (TaskHandler case 9): a cues, b start, c duration.
package E1;

public class a_2 {
    public java.util.List a;
    public long b;
    public long c;
}
