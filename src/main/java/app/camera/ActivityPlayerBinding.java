/*
 * Holds the video player screen's root, back button and media3 PlayerView, so the screen reaches
 * them without lookups.
 */
package app.camera;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/** View binding of the video player screen. */
public final class ActivityPlayerBinding {
    public final ConstraintLayout root;
    public final ImageButton backBtn;
    /**
     * The media3 view that draws a player's video and its controls once a player is attached.
     */
    public final PlayerView playerView;

    public ActivityPlayerBinding(ConstraintLayout root, ImageButton backBtn, PlayerView playerView, int kind) {
        this.root = root;
        this.backBtn = backBtn;
        this.playerView = playerView;
    }
}
