// Stand-in for androidx.datastore's InitDataStore lock block: it reads the repository's state anew.
package storage;

public class RefreshBlock {
    public final AuthSessionRepository repository;

    public RefreshBlock(AuthSessionRepository repository, Object owner, Object continuation) {
        this.repository = repository;
    }
}
