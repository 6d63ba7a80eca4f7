package app.media;

/** Plain stand-in for media3's Player (ClickHandler cases 6 and 8). */
public interface PlayerInterface {
}
