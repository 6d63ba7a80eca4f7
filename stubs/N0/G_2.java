// Plain stand-in for media3's PlaybackException.
package N0;

public class G_2 {
}
