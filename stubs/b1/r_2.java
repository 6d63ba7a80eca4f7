// Plain stand-in for media3's LoadEventInfo.
package b1;

public class r_2 {
}
