package app.databinding;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/** View binding of the video player screen. */
public final class PlayerBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final PlayerView playerView;

    public PlayerBinding(ConstraintLayout root, ImageButton backButton, PlayerView playerView) {
        this.root = root;
        this.backButton = backButton;
        this.playerView = playerView;
    }
}
