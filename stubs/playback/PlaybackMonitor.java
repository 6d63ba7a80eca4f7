// Plain stand-in for a playback timer, which only DeferredTask's library cases use (nothing in the app starts them):
// elapsedMillis, host (owner).
package playback;

public class PlaybackMonitor {
    public long elapsedMillis;
    public Host host;

    public static class Host {
        public Object owner;
    }
}
