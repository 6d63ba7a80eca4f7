/*
 * Runs under Robolectric, so android.util.Log output is captured by ShadowLog and can be asserted.
 * Checks that a config fetch error is only logged under SessionConfigFetcher. Checks that a
 * corrupt settings file is replaced by empty, frozen preferences, with a log entry. Checks that
 * ConfigLoadContinuation stores its input, sets the top bit of its resume flags and passes itself
 * back to the loader.
 */
package app.library;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.session2.ConfigLoadContinuation;
import app.session2.FetchErrorLambda;
import app.session2.SessionsSettingsCorruptionHandler;
import app.session2.SettingsStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SessionSettingsTest {

    @Test
    public void fetchErrorIsOnlyLogged() {
        // Only the error text "timeout" is passed; the second argument is null.
        new FetchErrorLambda(2, null).g("timeout", null);
        assertEquals("Error failing to fetch the remote configs: timeout", ShadowLog.getLogsForTag("SessionConfigFetcher").get(0).msg);
    }

    @Test
    public void corruptSettingsAreReplacedByEmptyFrozenPreferences() {
        MutablePreferences replacement = (MutablePreferences) SessionsSettingsCorruptionHandler.INSTANCE.invoke(new CorruptionException("bad file", null));
        assertTrue(replacement.asMap().isEmpty());
        // The replacement is frozen, so any set call throws IllegalStateException instead of
        // changing it.
        assertThrows(IllegalStateException.class, () -> replacement.set(SettingsStore.SESSIONS_ENABLED, true));
        assertTrue(ShadowLog.getLogsForTag("SessionsSettings").get(0).msg.startsWith("CorruptionException in settings DataStore in "));
    }

    @Test
    public void continuationReentersTheLoaderWithItself() {
        List<Object> calls = new ArrayList<>();
        // The loader records what it is called with, so the test can confirm it receives the
        // continuation itself.
        ConfigLoadContinuation continuation = new ConfigLoadContinuation(c -> {
            calls.add(c);
            return "loaded";
        }, null);
        assertEquals("loaded", continuation.r("value"));
        assertSame(continuation, calls.get(0));
        assertEquals("value", continuation.input);
        // Masking with Integer.MIN_VALUE keeps only the sign bit. A result equal to MIN_VALUE
        // means r set that bit.
        assertEquals(Integer.MIN_VALUE, continuation.resumeFlags & Integer.MIN_VALUE);
    }
}
