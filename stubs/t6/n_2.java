// Plain stand-in for Firebase Remote Config's ConfigStorageClient (StartupTask case 4): a context, b file
// name.
package t6;

import android.content.Context;

public class n_2 {
    public Context a;
    public String b;
}
