// Plain stand-in for the Facebook SDK's CallbackManager under its invented name.
package callbacks;

public interface ResultCallbackManager {
}
