// Plain stand-in for CameraX's TextureViewImplementation (TaskHandler y() default): k the next-frame
// completer.
package H;

public class y_2 {
    public final java.util.concurrent.atomic.AtomicReference k = new java.util.concurrent.atomic.AtomicReference();
}
