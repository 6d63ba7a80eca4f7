// Plain stand-in for androidx.camera.core.Camera as ClickHandler case 3 reads it: info().flashState,
// control().setTorch().
package app.capture;

public class CameraHandle {
    public final Info info = new Info();
    public final Control control = new Control();

    public Info info() {
        return info;
    }

    public Control control() {
        return control;
    }

    public static class Info {
        public Object flashState;
    }

    public static class Control {
        public void setTorch(boolean on) {
        }
    }
}
