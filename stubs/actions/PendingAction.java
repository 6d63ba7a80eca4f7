// Plain stand-in for an action run once, which only DeferredTask's library cases use (nothing in the app starts them):
// perform().
package actions;

public interface PendingAction {
    void perform();
}
