/*
 * Contract for a source of session settings and a config fetch.
 */
package app.session2;

public interface SessionConfigProvider {
    Boolean getSessionEnabled();
    Object fetchConfigs(b8.f_2 continuation);
    Double getSamplingRate();
    t8.a_2 getConfigUpdates();
}
