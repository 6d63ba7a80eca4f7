// Plain stand-in for media3's CueGroup.
package P0;

public class c_2 {
}
