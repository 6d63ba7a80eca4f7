// Plain stand-in for the Facebook SDK's CallbackManagerImpl under its invented name: callbacks by request code.
package registry;

import callbacks.ResultCallbackManager;

import java.util.HashMap;
import java.util.Map;

import registrations.FacebookCallbackRegistration;

public final class CallbackRegistry implements ResultCallbackManager {
    public final Map<Integer, FacebookCallbackRegistration> callbacks = new HashMap<>();
}
