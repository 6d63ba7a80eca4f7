// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer.
package concurrent;

public interface Completer {
    boolean set(Object value);
}
