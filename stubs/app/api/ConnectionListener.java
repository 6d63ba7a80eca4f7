// Stand-in for Play services' connection callbacks (GoogleApiClient.ConnectionCallbacks).
package app.api;

public interface ConnectionListener {}
