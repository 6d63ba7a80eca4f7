// Minified name of DataStore's MutablePreferences (a final class): wraps the real one and hands each member on
// to it.
package A0;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.LinkedHashMap;

public final class c_2 {
    public final MutablePreferences preferences;

    public c_2(boolean startFrozen) {
        this(new MutablePreferences(new LinkedHashMap<>(), startFrozen));
    }

    public c_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    // set
    public void e(f_2 key, Object value) {
        preferences.set(key.key, value);
    }

    // checkNotFrozen
    public void d() {
        preferences.checkNotFrozen$datastore_preferences_core();
    }

    public void remove(f_2 key) {
        preferences.remove(key.key);
    }
}
