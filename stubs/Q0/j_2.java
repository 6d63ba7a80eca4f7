package Q0;

/** Plain stand-in for media3's ListenerSet.Event (TaskHandler invoke()). */
public interface j_2 {
    void invoke(Object listener);
}
