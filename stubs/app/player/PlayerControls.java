// Plain stand-in for media3's PlayerControlView as ClickHandler cases 5, 6 and 8 use it.
package app.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import app.media.PlayerInterface;

public class PlayerControls extends FrameLayout {
    public PlayerInterface player;
    public Settings settings;
    public PopupWindow popup;
    public View anchorView;

    /**
     * Inflates nothing; media3's PlayerControlView inflates its control layout here.
     */
    public PlayerControls(Context context) {
        super(context);
    }

    public static void handleClick(PlayerControls controls) {
    }

    public static class Settings {
        public String[] labels;
    }
}
