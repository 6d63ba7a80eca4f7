// Plain stand-in for media3's ExoPlayerImpl (ClickHandler cases 6 and 8): its track selection parameters.
package app.mediaimpl;

import app.tracks.TrackParams;

public class PlayerImpl extends app.mediabase.PlayerBase {
    public TrackParams trackParams;

    public TrackParams getTrackParams() {
        return trackParams;
    }

    public void setTrackParams(TrackParams params) {
        trackParams = params;
    }
}
