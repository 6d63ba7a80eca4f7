// Plain stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader, which only DeferredTask's library cases use (nothing in the app starts them):
// m (lock), B (callback), b (context), d() (fetch), a() (clean-up).
package androidx.emoji2.text;

import android.content.Context;

import typefaces.FontResult;
import loading.LoadCallback;

public abstract class o_2 {
    public final Object m = new Object();
    public LoadCallback B;
    public Context b;

    public abstract FontResult d();

    public abstract void a();
}
