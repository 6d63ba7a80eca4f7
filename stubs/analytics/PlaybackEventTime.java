// Plain stand-in for media3's AnalyticsListener.EventTime, which only DeferredTask's library cases use (nothing in the app starts them):
// none.
package analytics;

public class PlaybackEventTime {
}
