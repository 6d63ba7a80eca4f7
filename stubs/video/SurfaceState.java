// Plain stand-in for media3's video surface holder, which only DeferredTask's library cases use (nothing in the app starts them):
// surface, surfaceTexture, listeners.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class SurfaceState {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public Object listeners;
}
