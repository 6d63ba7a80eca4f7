package Q0;

/** Plain stand-in for media3's Consumer (TaskHandler a(): accept). */
public interface c_2 {
    void a(Object value);
}
