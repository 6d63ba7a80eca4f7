// Plain stand-in for media3's BasePlayer (ClickHandler cases 6 and 8): hasCommand() is isCommandAvailable().
package app.mediabase;

public class PlayerBase implements app.media.PlayerInterface {
    public boolean hasCommand(int command) {
        return false;
    }
}
