// Stand-in for androidx.datastore's State<T>: the data read.
package storage;

public class SessionResult {
    public final Object data;

    public SessionResult(Object data) {
        this.data = data;
    }
}
