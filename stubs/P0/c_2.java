package P0;

/** Plain stand-in for media3's CueGroup. */
public class c_2 {
}
