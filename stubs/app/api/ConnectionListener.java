package app.api;

/**
 * Stand-in for Play services' connection callbacks (GoogleApiClient.ConnectionCallbacks).
 */
public interface ConnectionListener {}
