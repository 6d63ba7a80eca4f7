// Plain stand-in for media3's AnalyticsListener.
package V0;

public interface b_2 {
}
