// Plain stand-in for FontsContractCompat.FontInfo (in typefaces: a "fonts" package would hide the native graphics
// fonts on the class path), which only DeferredTask's library cases use (nothing in the app starts them):
// statusCode, uri.
package typefaces;

import android.net.Uri;

public class FontResult {
    public int statusCode;
    public Uri uri;
}
