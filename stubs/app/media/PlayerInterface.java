// Plain stand-in for media3's Player (ClickHandler cases 6 and 8).
package app.media;

public interface PlayerInterface {
}
