// Stand-in for Firebase Analytics' measurement service context: its preferences, its service and its error logger.
package measurement;

import android.content.SharedPreferences;
import android.util.Log;

public class ClientContext {
    public final SharedPreferences preferences;
    public final Object service;
    private final Logger logger = new Logger();

    public ClientContext(SharedPreferences preferences, Object service) {
        this.preferences = preferences;
        this.service = service;
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    public Logger logger() {
        return logger;
    }

    public static class Logger {
        public final Errors errors = new Errors();
    }

    public static class Errors {
        public void report(String message) {
            Log.e("measurement", message);
        }

        public void reportValue(Object value, String message) {
            Log.e("measurement", message + ": " + value);
        }
    }
}
