// Plain stand-in for a connection that runs submitted work, which only DeferredTask's library cases use (nothing in the app starts them):
// submit().
package connections;

public interface Connection {
    void submit(Object task);
}
