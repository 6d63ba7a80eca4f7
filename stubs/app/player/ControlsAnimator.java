// Plain stand-in for media3's PlayerControlViewLayoutManager (ClickHandler case 9).
package app.player;

import android.animation.Animator;

public class ControlsAnimator {
    public Animator primaryAnimator;
    public Animator secondaryAnimator;

    public void cancelAnimations() {
    }
}
