/*
 * Adapts one string to three callback roles, with kind choosing the preference write in apply. As
 * an Rx Function it writes the string into a Preferences object through UserDataStore. As a
 * LayoutListener it parses the string as an entry and stores it. As a StringCallback it treats the
 * string as a token and sends it off on a background thread, with or without a loaded endpoint
 * value.
 */
package app.tasks;

import androidx.datastore.preferences.core.Preferences;

import app.record.EntryStore;

import io.reactivex.rxjava3.functions.Function;
import app.record.ParsedEntry;
import app.session.StringCallback;
import app.session.UserDataStore;

import com.evdazo.wfa.frontend.views.activities.MainActivity;

import app.ui.LayoutListener;

public final class ActionHandler implements StringCallback, LayoutListener, Function {
    /**
     * Read only by apply. 2 is password, 3 mission state, 4 logged-in id and 5 endpoint ARN. Any
     * other value, including 0 or 1, writes the course type.
     */
    public final int kind;
    public final String value;

    public ActionHandler(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        String str = this.value;
        int i = this.kind;
        // The input must be a Preferences instance. The method returns whatever the UserDataStore
        // put call produces.
        Preferences prefs = (Preferences) obj;
        switch (i) {
            case 2:
                return UserDataStore.putPassword(str, prefs);
            case 3:
                return UserDataStore.putMissionState(str, prefs);
            case 4:
                return UserDataStore.putLoggedInId(str, prefs);
            case 5:
                return UserDataStore.putEndpointArn(str, prefs);
            default:
                return UserDataStore.putCourseType(str, prefs);
        }
    }

    @Override // app.ui.LayoutListener
    public void onLayoutChanged(boolean enabled) {
        String str = this.value;
        // Nothing happens when the layout is reported disabled.
        if (enabled) {
            try {
                ParsedEntry entry = new ParsedEntry(str);
                // An entry is stored only if it has both a name and content. It is filed under its
                // category, using its toString form.
                if (entry.name != null && entry.content != null) {
                    EntryStore.store(entry.category, entry.toString());
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override // app.session.StringCallback
    public void onValueLoaded(String endpointArn) {
        int i = MainActivity.DEFAULT_VALUE;
        String token = this.value;
        // A null or blank endpoint sends only the token through StringTask. Otherwise
        // StringPairTask receives both the endpoint and the token. Either runs on a fresh thread,
        // so this callback never blocks its caller.
        if (endpointArn == null || endpointArn.isBlank()) {
            new Thread(new StringTask(token, 0)).start();
        } else {
            new Thread(new StringPairTask(endpointArn, token, 0)).start();
        }
    }
}
