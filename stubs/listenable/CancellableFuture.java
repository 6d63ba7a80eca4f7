// Stand-in for Guava's ListenableFuture, of which CameraTaskDispatcher calls cancel().
package listenable;

public interface CancellableFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
