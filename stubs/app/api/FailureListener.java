// Stand-in for Play services' connection-failure listener (OnConnectionFailedListener).
package app.api;

public interface FailureListener {}
