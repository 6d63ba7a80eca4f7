// Minified name of DataStore's Preferences.Key (a final class): wraps the real key.
package A0;

import androidx.datastore.preferences.core.Preferences;

public final class f_2 {
    public final Preferences.Key<Object> key;

    public f_2(String name) {
        this.key = new Preferences.Key<>(name);
    }
}
