// Stand-in for kotlinx.coroutines' CompletableDeferred: pending until completed, then its value.
package jobs;

public class ChannelJob {
    private Object state = new PendingState();

    public synchronized Object state() {
        return state;
    }

    public synchronized boolean complete(Object value) {
        if (!(state instanceof PendingState)) return false;
        state = value;
        return true;
    }
}
