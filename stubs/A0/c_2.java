// Stands for androidx.datastore.preferences.core.MutablePreferences, which it wraps: e() is set().
package A0;

import androidx.datastore.preferences.core.MutablePreferences;

public final class c_2 {
    public final MutablePreferences preferences;

    public c_2(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    public void e(f_2 key, String value) {
        preferences.set(key.key, value);
    }
}
