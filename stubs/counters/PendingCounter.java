// Plain stand-in for a counter of pending work, which only DeferredTask's library cases use (nothing in the app starts them):
// lock, shutDown, pendingCount, error, drain().
package counters;

public abstract class PendingCounter {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingCount;
    public Throwable error;

    public abstract void drain();
}
