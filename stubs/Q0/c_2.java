// Plain stand-in for media3's Consumer (TaskHandler a(): accept).
package Q0;

public interface c_2 {
    void a(Object value);
}
