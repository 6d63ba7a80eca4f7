// Stand-in for the executor CameraX hands its availability callbacks to.
package executors;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
