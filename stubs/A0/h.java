// Stands for androidx.datastore.preferences.core.Preferences, which it wraps: b() get, c()
// toMutablePreferences.
package A0;

import androidx.datastore.preferences.core.Preferences;

public final class h {
    public final Preferences preferences;

    public h(Preferences preferences) {
        this.preferences = preferences;
    }

    public Object b(f_2 key) {
        return preferences.get(key.key);
    }

    public c_2 c() {
        return new c_2(preferences.toMutablePreferences());
    }
}
