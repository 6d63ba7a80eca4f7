package O;

/** Plain stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (TaskHandler y()). */
public class i {
}
