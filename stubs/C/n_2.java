// Plain stand-in for CameraX's YuvToJpegProcessor (TaskHandler case 3): b lock, h_2 close completer.
package C;

public class n_2 {
    public final Object b = new Object();
    public Object h_2;
}
