package app.player;

import android.animation.Animator;

/** Plain stand-in for media3's PlayerControlViewLayoutManager (ClickHandler case 9). */
public class ControlsAnimator {
    public Animator primaryAnimator;
    public Animator secondaryAnimator;

    public void cancelAnimations() {
    }
}
