// Stand-in for the options of Play services' telemetry-logging client.
package app.camera;

public class ClientOptions {}
