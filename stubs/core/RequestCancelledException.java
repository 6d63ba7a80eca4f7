// Stand-in for CameraX's SurfaceRequest.RequestCancelledException.
package core;

public class RequestCancelledException extends RuntimeException {
}
