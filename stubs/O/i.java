// Plain stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (TaskHandler y()).
package O;

public class i {
}
