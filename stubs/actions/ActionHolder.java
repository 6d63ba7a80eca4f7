// Plain stand-in for a holder of one pending action, which only DeferredTask's library cases use (nothing in the app starts them):
// pending.
package actions;

public class ActionHolder {
    public PendingAction pending;
}
