// Plain stand-in for media3's track-selection adapter, which refers to its controls (ClickHandler cases 6 and
// 8).
package app.player;

public class ControlsRef {
    public PlayerControls controls;
}
