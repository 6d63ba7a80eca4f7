package V0;

/** Plain stand-in for media3's AnalyticsListener.EventTime. */
public class a_2 {
}
