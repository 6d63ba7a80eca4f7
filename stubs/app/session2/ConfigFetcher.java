// Stand-in for the session settings' remote fetcher that SessionConfigContinuation re-enters.
package app.session2;

public interface ConfigFetcher {
    Object fetch(b8.f_2 continuation);
}
