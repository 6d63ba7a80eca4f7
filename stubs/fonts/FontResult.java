// Plain stand-in for FontsContractCompat.FontInfo, which only DeferredTask's library cases use (nothing in the app starts them):
// statusCode, uri.
package fonts;

import android.net.Uri;

public class FontResult {
    public int statusCode;
    public Uri uri;
}
