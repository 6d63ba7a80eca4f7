// Plain stand-in for a result receiver, which only DeferredTask's library cases use (nothing in the app starts them):
// deliver().
package sessions;

public interface ResultSink {
    void deliver(Object result);
}
