// Plain stand-in for media3's DefaultAnalyticsCollector, which only DeferredTask's library cases use (nothing in the app starts them):
// currentEventTime(), sendEvent(), listeners (release()).
package analytics;

public abstract class EventCollector {
    public Listeners listeners;

    public abstract PlaybackEventTime currentEventTime();

    public abstract void sendEvent(PlaybackEventTime eventTime, int eventId, Object event);

    public interface Listeners {
        void release();
    }
}
