// Plain stand-in for media3's ListenerSet.Event (TaskHandler invoke()).
package Q0;

public interface j_2 {
    void invoke(Object listener);
}
