package app.api;

/**
 * Stand-in for Play services' optional API options marker (Api.ApiOptions.Optional).
 */
public interface ServiceOptions {}
