// Plain stand-in for Crashlytics' KeysMap (StartupTask case 1): a holds the keys.
package D5;

import java.util.Map;

public class d_2 {
    public Map a;
}
