// Plain stand-in for TypefaceCompat's implementation, which only DeferredTask's library cases use (nothing in the app starts them):
// impl (createFromResults(); nothing sets it here).
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceSupport {
    public static Impl impl;

    public interface Impl {
        Typeface createFromResults(Context context, FontResult[] results, int style);
    }
}
