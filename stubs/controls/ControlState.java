// Plain stand-in for media3's controller visibility state, which only DeferredTask's library cases use (nothing in the app starts them):
// apply().
package controls;

public interface ControlState {
    void apply(boolean animate);
}
