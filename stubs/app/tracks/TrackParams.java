// Plain stand-in for media3's TrackSelectionParameters, built from its builder (ClickHandler cases 6 and 8).
package app.tracks;

public class TrackParams {
    public final TrackParamsBuilder builder;

    public TrackParams(TrackParamsBuilder builder) {
        this.builder = builder;
    }
}
