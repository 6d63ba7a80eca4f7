package V0;

/** Plain stand-in for media3's AnalyticsListener. */
public interface b_2 {
}
