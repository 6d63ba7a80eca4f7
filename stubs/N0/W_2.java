package N0;

/** Plain stand-in for media3's Tracks. */
public class W_2 {
}
