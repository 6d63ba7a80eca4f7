// Plain stand-in for CameraX's Futures.propagateTransform (TaskHandler case 1).
package B;

public final class f_2 {
    public static void g(boolean cancelPropagation, o5.c_2 future, O.i completer, A.a_2 executor) {
    }
}
