// Plain stand-in for media3's Tracks.
package N0;

public class W_2 {
}
