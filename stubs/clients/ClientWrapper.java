// Plain stand-in for a client that hands its work to a connection, which only DeferredTask's library cases use (nothing in the app starts them):
// delegate.
package clients;

public class ClientWrapper {
    public Object delegate;
}
