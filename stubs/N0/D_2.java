// Plain stand-in for media3's MediaMetadata.
package N0;

public class D_2 {
}
