// Stand-in for kotlinx.coroutines' Mutex, as CognitoSessionHandler's DataStore role names it (it blocks the thread).
package locking;

import java.util.concurrent.Semaphore;

public class CoroutineMutex {
    private final Semaphore permit = new Semaphore(1);

    public void lock() {
        permit.acquireUninterruptibly();
    }

    public void unlock(Object owner) {
        permit.release();
    }
}
