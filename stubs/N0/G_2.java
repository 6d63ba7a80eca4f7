package N0;

/** Plain stand-in for media3's PlaybackException. */
public class G_2 {
}
