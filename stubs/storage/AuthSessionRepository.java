// Stand-in for androidx.datastore's DataStoreImpl: its in-memory cache, its coordinator's lock and its read.
package storage;

public class AuthSessionRepository {
    public final Cache cachedState = new Cache();
    public Object stored;
    private final Coordinator coordinator = new Coordinator();

    public Coordinator coordinator() {
        return coordinator;
    }

    /**
     * Ignores locked and wraps stored without reading any storage, unlike DataStore.
     */
    public static SessionResult readState(AuthSessionRepository repository, boolean locked) {
        return new SessionResult(repository.stored);
    }

    public static class Coordinator {
        public synchronized Object runLocked(RefreshBlock block) {
            return readState(block.repository, true);
        }
    }

    public static class Cache {
        public SessionResult value;

        public void update(SessionResult result) {
            value = result;
        }
    }
}
