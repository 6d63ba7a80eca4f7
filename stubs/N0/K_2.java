// Plain stand-in for media3's Player.Listener as TaskHandler invoke() calls it.
package N0;

public class K_2 {
    public void G(D_2 metadata) {
    }

    public void z(W_2 tracks) {
    }

    public void x(P0.c_2 cues) {
    }

    public void j(androidx.media3.common.Metadata metadata) {
    }
}
