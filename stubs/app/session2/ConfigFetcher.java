package app.session2;

/**
 * Stand-in for the session settings' remote fetcher that SessionConfigContinuation re-enters.
 */
public interface ConfigFetcher {
    Object fetch(b8.f_2 continuation);
}
