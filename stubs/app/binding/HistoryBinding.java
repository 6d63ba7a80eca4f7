// Stand-in for Play services' client settings (ClientSettings): the account and the session id that a client is
// built for.
package app.binding;

public class HistoryBinding {
    public final Object account;
    public final Object sessionId;

    public HistoryBinding(Object account, Object sessionId) {
        this.account = account;
        this.sessionId = sessionId;
    }
}
