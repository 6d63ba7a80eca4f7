// Plain stand-in for media3's TrackSelectionParameters.Builder (ClickHandler cases 6 and 8).
package app.tracks;

public class TrackParamsBuilder {
    public int flags;

    public TrackParamsBuilder(TrackParams params) {
    }

    public void resetType(int trackType) {
    }

    public void applyType(int trackType) {
    }
}
