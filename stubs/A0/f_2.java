// Stands for androidx.datastore.preferences.core.Preferences.Key (a string key), which it wraps.
package A0;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class f_2 {
    public final Preferences.Key<String> key;

    public f_2(String name) {
        key = PreferencesKeys.stringKey(name);
    }
}
