// Plain stand-in for media3's AnalyticsListener.EventTime.
package V0;

public class a_2 {
}
