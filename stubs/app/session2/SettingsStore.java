// Stand-in for the session settings cache: it keeps the settings in memory, edits them through
// UpdateStoreLambda, and persist reads them back into SessionConfigs.
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;

public class SettingsStore {
    public static final Preferences.Key<Boolean> SESSIONS_ENABLED = PreferencesKeys.booleanKey("firebase_sessions_enabled");
    public static final Preferences.Key<Double> SAMPLING_RATE = PreferencesKeys.doubleKey("firebase_sessions_sampling_rate");
    public static final Preferences.Key<Integer> RESTART_TIMEOUT = PreferencesKeys.intKey("firebase_sessions_restart_timeout");
    public static final Preferences.Key<Integer> CACHE_DURATION = PreferencesKeys.intKey("firebase_sessions_cache_duration");
    public static final Preferences.Key<Long> CACHE_UPDATED_TIME = PreferencesKeys.longKey("firebase_sessions_cache_updated_time");

    /**
     * Kept in memory only; the real cache's DataStore saves these preferences to a file.
     */
    public final MutablePreferences preferences = PreferencesFactory.createMutable();
    public SessionConfigs configs = new SessionConfigs(null, null, null, null, null);

    public static void persist(SettingsStore owner, MutablePreferences prefs) {
        owner.configs = new SessionConfigs(prefs.get(SESSIONS_ENABLED), prefs.get(SAMPLING_RATE), prefs.get(RESTART_TIMEOUT),
                prefs.get(CACHE_DURATION), prefs.get(CACHE_UPDATED_TIME));
    }

    public Object update(Preferences.Key key, Object value, b8.f_2 continuation) {
        // Edits the map directly, without DataStore's serialized, disk-backed edit.
        return new UpdateStoreLambda(value, key, this, continuation).g(preferences, continuation);
    }
}
