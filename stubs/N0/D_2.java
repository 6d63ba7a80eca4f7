package N0;

/** Plain stand-in for media3's MediaMetadata. */
public class D_2 {
}
