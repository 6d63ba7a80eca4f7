package O;

/** Plain stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (TaskHandler y(): attachCompleter). */
public interface j_2 {
    Object y(i completer);
}
