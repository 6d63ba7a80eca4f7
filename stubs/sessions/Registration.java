// Plain stand-in for a listener registration, which only DeferredTask's library cases use (nothing in the app starts them):
// released, listener, key, owner (registrations).
package sessions;

import java.util.HashSet;
import java.util.Set;

public class Registration {
    public boolean released;
    public RegistrationListener listener;
    public Object key;
    public Registry owner;

    public static class Registry {
        public final Set<Registration> registrations = new HashSet<>();
    }
}
