package app.session2;

/**
 * Stand-in for the session settings' suspend loader that ConfigLoadContinuation re-enters.
 */
public interface ConfigLoader {
    Object load(b8.f_2 continuation);
}
