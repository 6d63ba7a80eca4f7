// Stand-in for the session settings' suspend loader that ConfigLoadContinuation re-enters.
package app.session2;

public interface ConfigLoader {
    Object load(b8.f_2 continuation);
}
