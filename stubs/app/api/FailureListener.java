package app.api;

/**
 * Stand-in for Play services' connection-failure listener (OnConnectionFailedListener).
 */
public interface FailureListener {}
