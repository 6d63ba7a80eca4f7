// Plain stand-in for a cancellable future, which only DeferredTask's library cases use (nothing in the app starts them):
// cancel().
package concurrent;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
