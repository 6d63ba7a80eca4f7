// Plain stand-in for a registration's listener, which only DeferredTask's library cases use (nothing in the app starts them):
// onReleased().
package sessions;

public interface RegistrationListener {
    void onReleased(Object key);
}
