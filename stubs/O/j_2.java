// Plain stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (TaskHandler y():
// attachCompleter).
package O;

public interface j_2 {
    Object y(i completer);
}
