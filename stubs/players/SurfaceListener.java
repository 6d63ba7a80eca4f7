// Plain stand-in for a player attached to a surface, which only DeferredTask's library cases use (nothing in the app starts them):
// player.
package players;

import androidx.media3.common.Player;

public class SurfaceListener {
    public Player player;
}
