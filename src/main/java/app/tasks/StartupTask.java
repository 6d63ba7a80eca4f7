/*
 * Runs one of several startup and background jobs, picked by size, each casting target to the type
 * that job needs and returning its result. Size 0 connects the backend and initializes the user,
 * mission and course caches from the splash activity's application context. Size 1 takes a
 * one-time snapshot of a marked key map and hands it on. Size 4 reads and parses a JSON file under
 * a lock on its holder. The other sizes call the backend or wrap target, and any size above 6
 * installs target as the backend session.
 */
package app.tasks;

import app.service.CloudBackend;
import app.session.CourseTypeCache;
import app.session.MissionTracker;
import app.session.UserDataStore;

import D5.r_2;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.evdazo.wfa.frontend.views.activities.SplashScreenActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import s6.k_2;

import u2.y_2;

public final class StartupTask implements Callable {
    /**
     * Picks the job in call(): 0 through 6 each have a case, and every other value, negatives
     * included, takes the session branch.
     */
    public final int size;
    public final Object target;

    public StartupTask(int size, Object target) {
        this.size = size;
        this.target = target;
    }

    @Override
    public Object call() throws IOException {
        return switch (size) {
            case 0 -> {
                int initMarker = SplashScreenActivity.DEFAULT_VALUE;
                SplashScreenActivity activity = (SplashScreenActivity) target;
                // getClass() throws NullPointerException on a null target before any
                // initialization starts.
                activity.getClass();
                // The four services start in this order, and an exception from any of them stops
                // the ones after it and propagates out of call().
                CloudBackend.INSTANCE.connectToAWS(activity.getApplicationContext());
                UserDataStore.INSTANCE.initialize(activity.getApplicationContext());
                MissionTracker.INSTANCE.initialize();
                CourseTypeCache.INSTANCE.initialize();
                yield (Object) true;
            }
            case 1 -> {
                r_2 keysMap = (r_2) target;
                ((AtomicReference)keysMap.c).set(null);
                Map unmodifiableMapOrNull;
                // Locking keysMap makes the mark test, the snapshot and the mark reset one step
                // with respect to other code that locks the same object.
                synchronized (keysMap) {
                    if (((AtomicMarkableReference)keysMap.b).isMarked()) {
                        D5.d_2 keys = (D5.d_2)((AtomicMarkableReference)keysMap.b).getReference();
                        synchronized (keys ) {
                            // The entries are copied into a new HashMap under the lock on keys, so
                            // later changes to keys.a do not reach the snapshot. The mark is then
                            // reset to false, so a second run with no new changes finds it
                            // unmarked and skips the send.
                            unmodifiableMapOrNull = Collections.unmodifiableMap(new HashMap(keys.a));
                        }
                        ((AtomicMarkableReference)keysMap.b).set((D5.d_2)((AtomicMarkableReference)keysMap.b).getReference(), false);
                    } else {
                        unmodifiableMapOrNull = null;
                    }
                }

                // The snapshot is passed to g outside the keysMap lock, together with metadata.b
                // and keysMap.a.
                if (unmodifiableMapOrNull != null) {
                    H5.c_2 metadata = (H5.c_2)keysMap.d;
                    ((D5.g_2)metadata.e).g((String)metadata.b, keysMap.a, unmodifiableMapOrNull);
                }

                yield null;
            }
            case 2 -> {
                yield (Object) ((CloudBackend) target).getCourseType();
            }
            case 3 -> {
                k_2 component = (k_2) target;
                yield component.a("firebase");
            }
            case 4 -> {
                t6.n_2 storage = (t6.n_2) target;
                synchronized (storage) {
                    t6.d_2 container = null;
                    FileInputStream fis = null;
                    try {
                        try {
                            fis = storage.a.openFileInput(storage.b);
                            // The buffer is sized by available() and filled by a single read, then
                            // decoded as UTF-8.
                            byte[] value = new byte[fis.available()];
                            fis.read(value, 0, value.length);
                            String jsonString = new String(value, "UTF-8");
                            JSONObject json = new JSONObject(jsonString);
                            // A missing file or malformed JSON leaves container null. Any other
                            // IOException leaves call() once finally has closed the stream.
                            container = t6.d_2.a(json);
                        } catch (JSONException | FileNotFoundException ignored) {
                            // a missing or malformed file yields null
                        }
                    } finally {
                        // fis stays null when openFileInput throws, so there is nothing to close.
                        if (fis != null) {
                            fis.close();
                        }
                    }
                    yield (Object)container;
                }
            }
            case 5 -> {
                u2.h source = (u2.h) target;
                yield (Object) new y_2(source);
            }
            case 6 -> {
                JSONObject jsObj = (JSONObject) target;
                yield (Object) CloudBackend.INSTANCE.sendInspectionChecklist(jsObj);
            }
            default -> {
                // Any size other than 0 through 6 reaches this branch, and a target that is not a
                // CognitoUserSession throws ClassCastException.
                CognitoUserSession session = (CognitoUserSession) target;
                CloudBackend.INSTANCE.setSession(session);
                yield (Object)true;
            }
        };
    }
}
