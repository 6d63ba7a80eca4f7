// Stand-in for androidx.core.util.Preconditions.checkState.
package core;

public final class Checks {
    /**
     * Takes the message first, unlike androidx.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
