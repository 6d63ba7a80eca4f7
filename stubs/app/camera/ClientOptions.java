package app.camera;

/**
 * Stand-in for the options of Play services' telemetry-logging client.
 */
public class ClientOptions {}
