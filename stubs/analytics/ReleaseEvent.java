// Plain stand-in for media3's player-released event, which only DeferredTask's library cases use (nothing in the app starts them):
// its event time.
package analytics;

public class ReleaseEvent {
    public final PlaybackEventTime eventTime;

    public ReleaseEvent(PlaybackEventTime eventTime) {
        this.eventTime = eventTime;
    }
}
