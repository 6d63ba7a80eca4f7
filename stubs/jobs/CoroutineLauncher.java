// Stand-in for kotlinx.coroutines' CoroutineScope() and launch(): the block, a Runnable here, runs at once.
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineLauncher {
    public static Object scope(CoroutineContext context) {
        return context;
    }

    public static Object launch(Object scope, Object context, Object block, int flags) {
        ((Runnable) block).run();
        return null;
    }
}
