package b1;

/** Plain stand-in for media3's LoadEventInfo. */
public class r_2 {
}
