// Stand-in for the session settings cache: it keeps the settings in memory, edits them through
// UpdateStoreLambda, and persist reads them back into SessionConfigs.
package app.session2;

import A0.c_2;
import A0.f_2;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.LinkedHashMap;

public class SettingsStore {
    public static final f_2 SESSIONS_ENABLED = new f_2("firebase_sessions_enabled");
    public static final f_2 SAMPLING_RATE = new f_2("firebase_sessions_sampling_rate");
    public static final f_2 RESTART_TIMEOUT = new f_2("firebase_sessions_restart_timeout");
    public static final f_2 CACHE_DURATION = new f_2("firebase_sessions_cache_duration");
    public static final f_2 CACHE_UPDATED_TIME = new f_2("firebase_sessions_cache_updated_time");

    public final MutablePreferences preferences = new MutablePreferences(new LinkedHashMap<>(), false);
    public SessionConfigs configs = new SessionConfigs(null, null, null, null, null);

    public static void persist(SettingsStore owner, c_2 store) {
        MutablePreferences prefs = store.preferences;
        owner.configs = new SessionConfigs((Boolean) prefs.get(SESSIONS_ENABLED.key), (Double) prefs.get(SAMPLING_RATE.key),
                (Integer) prefs.get(RESTART_TIMEOUT.key), (Integer) prefs.get(CACHE_DURATION.key), (Long) prefs.get(CACHE_UPDATED_TIME.key));
    }

    public Object update(f_2 key, Object value, b8.f_2 continuation) {
        return new UpdateStoreLambda(value, key, this, continuation).g(new c_2(preferences), continuation);
    }
}
