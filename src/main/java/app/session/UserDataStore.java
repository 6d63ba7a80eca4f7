/*
 * Persists the login ID, password, endpoint ARN, mission states and course types as strings in a
 * Preferences DataStore file named user_data. Each get method maps the data flow to one key, reads
 * on the IO scheduler and delivers on the main thread to a one-shot subscriber. Each update method
 * builds new preferences through a write function and hands them to updateDataAsync. Maps are
 * stored as Gson JSON. initialize(context) must run before any get or update, since they all use
 * dataStore.
 */
package app.session;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import androidx.datastore.rxjava3.RxPreferenceDataStoreBuilder;

import com.google.gson.Gson;
import com.evdazo.wfa.backend.table.WFACourseType;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * Keeps track of users' logged in ID here.
 */
public enum UserDataStore {
    INSTANCE;
    // Keys
    private static final String TAG = UserDataStore.class.getSimpleName();
    /**
     * Keys are built directly from their names, and every value stored under them is a String, as
     * the read functions' casts require.
     */
    private static final Preferences.Key LOGGED_IN_ID_KEY = new Preferences.Key("LOGGED_IN_ID");
    private static final Preferences.Key PASSWORD_KEY = new Preferences.Key("PASSWORD");
    private static final Preferences.Key MISSION_STATE_KEY = new Preferences.Key("MISSION_STATE");
    private static final Preferences.Key COURSES_KEY = new Preferences.Key("COURSES");
    private static final Preferences.Key ENDPOINT_ARN_KEY = new Preferences.Key("ENDPOINT_ARN");
    /**
     * Null until initialize, then shared by every read and write.
     */
    private RxDataStore<Preferences> dataStore;

    // Read Functions
    public static String getTag() {
        return TAG;
    }

    /**
     * Each read returns null for an unset key. RxJava's map rejects null, so the subscriber's
     * onError path runs and the caller receives null.
     */
    private static String readCourseType(Preferences store) {
        return (String) store.get(COURSES_KEY);
    }

    private static String readEndpointArn(Preferences store) {
        return (String) store.get(ENDPOINT_ARN_KEY);
    }

    private static String readLoggedInId(Preferences store) {
        return (String) store.get(LOGGED_IN_ID_KEY);
    }

    private static String readMissionState(Preferences store) {
        return (String) store.get(MISSION_STATE_KEY);
    }

    private static String readPassword(Preferences store) {
        return (String) store.get(PASSWORD_KEY);
    }
    // Write Functions

    private static Single writeCourseType(String mappings, Preferences store) {
        // The mutable copy keeps every other entry, so a write changes only its own key.
        // Single.just wraps the result for updateDataAsync, which takes a Single of the new
        // preferences.
        MutablePreferences editor = store.toMutablePreferences();
        editor.set(COURSES_KEY, mappings);
        return Single.just(editor);
    }

    private static Single writeEndpointArn(String arnString, Preferences store) {
        MutablePreferences editor = store.toMutablePreferences();
        editor.set(ENDPOINT_ARN_KEY, arnString);
        return Single.just(editor);
    }

    private static Single writeLoggedInId(String loggedInUserID, Preferences store) {
        MutablePreferences editor = store.toMutablePreferences();
        editor.set(LOGGED_IN_ID_KEY, loggedInUserID);
        return Single.just(editor);
    }

    private static Single writeMissionState(String mappings, Preferences store) {
        MutablePreferences editor = store.toMutablePreferences();
        editor.set(MISSION_STATE_KEY, mappings);
        return Single.just(editor);
    }

    private static Single writePassword(String password, Preferences store) {
        MutablePreferences editor = store.toMutablePreferences();
        editor.set(PASSWORD_KEY, password);
        return Single.just(editor);
    }

    // The same writes under the names that ActionHandler, their merged form, calls
    public static Single putCourseType(String mappings, Preferences store) { return writeCourseType(mappings, store); }
    public static Single putEndpointArn(String arnString, Preferences store) { return writeEndpointArn(arnString, store); }
    public static Single putLoggedInId(String loggedInUserID, Preferences store) { return writeLoggedInId(loggedInUserID, store); }
    public static Single putMissionState(String mappings, Preferences store) { return writeMissionState(mappings, store); }
    public static Single putPassword(String password, Preferences store) { return writePassword(password, store); }

    public void getCourseType(CourseTypeCallback objectLoadCallback) {
        Flowable<Preferences> upstream = dataStore.data();
        // The map to a string and the hop to the main thread come before subscribeOn, so the
        // DataStore read runs on the IO scheduler and the callback runs on the main thread.
        Flowable flowable = upstream.map(UserDataStore::readCourseType).observeOn(AndroidSchedulers.mainThread());
        Scheduler runOn = Schedulers.io();
        // Mode 1 makes DataLoadSubscriber parse a course-type map for the callback.
        flowable.subscribeOn(runOn).subscribe(new DataLoadSubscriber(1, objectLoadCallback));
    }

    public void getEndpointArn(StringCallback callback) {
        Flowable<Preferences> upstream = dataStore.data();
        Flowable flowable = upstream.map(UserDataStore::readEndpointArn).observeOn(AndroidSchedulers.mainThread());
        Scheduler runOn = Schedulers.io();
        flowable.subscribeOn(runOn).subscribe(new ResultSubscriber(callback));
    }

    /**
     * Delivers the stored login ID, or null when none was written.
     */
    public void getLoggedInID(StringCallback callback) {
        Flowable<Preferences> upstream = dataStore.data();
        Flowable flowable = upstream.map(UserDataStore::readLoggedInId).observeOn(AndroidSchedulers.mainThread());
        Scheduler runOn = Schedulers.io();
        flowable.subscribeOn(runOn).subscribe(new ResultSubscriber(callback));
    }

    public void getMissionState(MissionStateCallback objectLoadCallback) {
        Flowable<Preferences> upstream = dataStore.data();
        Flowable flowable = upstream.map(UserDataStore::readMissionState).observeOn(AndroidSchedulers.mainThread());
        Scheduler runOn = Schedulers.io();
        // Mode 0 makes DataLoadSubscriber parse a mission-state map.
        flowable.subscribeOn(runOn).subscribe(new DataLoadSubscriber(0, objectLoadCallback));
    }

    public void getPassword(StringCallback callback) {
        Flowable<Preferences> upstream = dataStore.data();
        Flowable flowable = upstream.map(UserDataStore::readPassword).observeOn(AndroidSchedulers.mainThread());
        Scheduler runOn = Schedulers.io();
        flowable.subscribeOn(runOn).subscribe(new ResultSubscriber(callback));
    }

    // Builds the preferences data store once, running its work on the IO scheduler.
    public void initialize(Context context) {
        // Repeated calls keep the first store, so all reads and writes share one instance for the
        // file.
        if (dataStore == null) {
            dataStore = new RxPreferenceDataStoreBuilder(context, "user_data").build();
        }
    }

    public void updateCourseType(Map<String, WFACourseType> mappings) {
        // The map is turned into JSON before the update, so the lambda only writes a fixed string.
        // DataLoadSubscriber parses it back with CourseTypeMapTypeToken.
        String programsString = new Gson().toJson(mappings);
        dataStore.updateDataAsync(store -> writeCourseType(programsString, store));
    }

    public void updateEndpointArn(String mappings) {
        dataStore.updateDataAsync(store -> writeEndpointArn(mappings, store));
    }

    public void updateLoggedInID(String loggedInID) {
        dataStore.updateDataAsync(store -> writeLoggedInId(loggedInID, store));
    }

    public void updateMissionState(Map<String, Boolean> mappings) {
        // Example: a state map with a mapped to true is stored as {"a":true}, which
        // DataLoadSubscriber mode 0 reads back.
        String programsString = new Gson().toJson(mappings);
        dataStore.updateDataAsync(store -> writeMissionState(programsString, store));
    }

    public void updatePassword(String password) {
        dataStore.updateDataAsync(store -> writePassword(password, store));
    }
}
