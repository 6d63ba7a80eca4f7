package app.camera;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/** View binding of the video player screen: e is the back button, l the player view. */
public final class o_2 {
    public final ConstraintLayout root;
    public final ImageButton e;
    public final PlayerView l;

    public o_2(ConstraintLayout root, ImageButton backBtn, PlayerView playerView, int kind) {
        this.root = root;
        this.e = backBtn;
        this.l = playerView;
    }
}
