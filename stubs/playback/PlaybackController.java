// Plain stand-in for a playback controller, which only DeferredTask's library cases use (nothing in the app starts them):
// timedOut.
package playback;

public class PlaybackController {
    public boolean timedOut;
}
