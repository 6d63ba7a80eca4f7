// Plain stand-in for media3's player control view, which only DeferredTask's library cases use (nothing in the app starts them):
// refresh().
package controls;

public interface ControlPanel {
    void refresh();
}
