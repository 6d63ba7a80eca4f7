// Stand-in for CameraX's CameraManagerCompat parameters: the wrapped availability callbacks and the handler.
package compat;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public final Map<Object, Object> callbacks = new HashMap<>();
    public Handler handler;
}
