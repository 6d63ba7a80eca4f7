// Plain stand-in for Crashlytics' MetaDataStore (StartupTask case 1): g() writes a session's keys.
package D5;

import java.util.Map;

public class g_2 {
    public void g(String sessionId, boolean internal, Map keys) {
    }
}
