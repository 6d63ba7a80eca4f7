package app.api;

/**
 * Stand-in for Play services' API client type (Api.Client).
 */
public interface ServiceClient {}
