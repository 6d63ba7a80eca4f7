package app.session;

import android.content.Context;

import com.google.gson.Gson;
import com.evdazo.wfa.backend.table.WFACourseType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps track of users' logged in ID here.
 */
public enum UserDataStore {
    INSTANCE;
    // Keys
    private static final String TAG = UserDataStore.class.getSimpleName();
    private static final A0.f_2 LOGGED_IN_ID_KEY = new A0.f_2("LOGGED_IN_ID");
    private static final A0.f_2 PASSWORD_KEY = new A0.f_2("PASSWORD");
    private static final A0.f_2 MISSION_STATE_KEY = new A0.f_2("MISSION_STATE");
    private static final A0.f_2 COURSES_KEY = new A0.f_2("COURSES");
    private static final A0.f_2 ENDPOINT_ARN_KEY = new A0.f_2("ENDPOINT_ARN");
    private C0.c_2<A0.h> dataStore;

    // Read Functions
    public static String getTag() {
        return TAG;
    }

    private static String readCourseType(A0.h store) {
        return (String) store.b(COURSES_KEY);
    }

    private static String readEndpointArn(A0.h store) {
        return (String) store.b(ENDPOINT_ARN_KEY);
    }

    private static String readLoggedInId(A0.h store) {
        return (String) store.b(LOGGED_IN_ID_KEY);
    }

    private static String readMissionState(A0.h store) {
        return (String) store.b(MISSION_STATE_KEY);
    }

    private static String readPassword(A0.h store) {
        return (String) store.b(PASSWORD_KEY);
    }
    // Write Functions

    private static G7.i writeCourseType(String mappings, A0.h store) {
        A0.c_2 editor = store.c();
        editor.e(COURSES_KEY, mappings);
        return new P7.a_2(1, editor);
    }

    private static G7.i writeEndpointArn(String arnString, A0.h store) {
        A0.c_2 editor = store.c();
        editor.e(ENDPOINT_ARN_KEY, arnString);
        return new P7.a_2(1, editor);
    }

    private static G7.i writeLoggedInId(String loggedInUserID, A0.h store) {
        A0.c_2 editor = store.c();
        editor.e(LOGGED_IN_ID_KEY, loggedInUserID);
        return new P7.a_2(1, editor);
    }

    private static G7.i writeMissionState(String mappings, A0.h store) {
        A0.c_2 editor = store.c();
        editor.e(MISSION_STATE_KEY, mappings);
        return new P7.a_2(1, editor);
    }

    private static G7.i writePassword(String password, A0.h store) {
        A0.c_2 editor = store.c();
        editor.e(PASSWORD_KEY, password);
        return new P7.a_2(1, editor);
    }

    // The same writes under the names that ActionHandler, their merged form, calls
    public static G7.i putCourseType(String mappings, A0.h store) { return writeCourseType(mappings, store); }
    public static G7.i putEndpointArn(String arnString, A0.h store) { return writeEndpointArn(arnString, store); }
    public static G7.i putLoggedInId(String loggedInUserID, A0.h store) { return writeLoggedInId(loggedInUserID, store); }
    public static G7.i putMissionState(String mappings, A0.h store) { return writeMissionState(mappings, store); }
    public static G7.i putPassword(String password, A0.h store) { return writePassword(password, store); }

    public void getCourseType(CourseTypeCallback objectLoadCallback) {
        G7.b_2<A0.h> upstream = dataStore.a();
        G7.b_2 flowable = new N7.e_2<>(upstream, UserDataStore::readCourseType).b(F7.c_2.a());
        G7.h runOn = W7.e_2.a;
        flowable.e((Q7.i) runOn).c(new DataLoadSubscriber(1, objectLoadCallback));
    }

    public void getEndpointArn(StringCallback callback) {
        G7.b_2<A0.h> upstream = dataStore.a();
        G7.b_2 flowable = new N7.e_2<>(upstream, UserDataStore::readEndpointArn).b(F7.c_2.a());
        G7.h runOn = W7.e_2.a;
        flowable.e((Q7.i) runOn).c(new ResultSubscriber(callback));
    }

    public void getLoggedInID(StringCallback callback) {
        G7.b_2<A0.h> upstream = dataStore.a();
        G7.b_2 flowable = new N7.e_2<>(upstream, UserDataStore::readLoggedInId).b(F7.c_2.a());
        G7.h runOn = W7.e_2.a;
        flowable.e((Q7.i) runOn).c(new ResultSubscriber(callback));
    }

    public void getMissionState(MissionStateCallback objectLoadCallback) {
        G7.b_2<A0.h> upstream = dataStore.a();
        G7.b_2 flowable = new N7.e_2<>(upstream, UserDataStore::readMissionState).b(F7.c_2.a());
        G7.h runOn = W7.e_2.a;
        flowable.e((Q7.i) runOn).c(new DataLoadSubscriber(0, objectLoadCallback));
    }

    public void getPassword(StringCallback callback) {
        G7.b_2<A0.h> upstream = dataStore.a();
        G7.b_2 flowable = new N7.e_2<>(upstream, UserDataStore::readPassword).b(F7.c_2.a());
        G7.h runOn = W7.e_2.a;
        flowable.e((Q7.i) runOn).c(new ResultSubscriber(callback));
    }

    // Builds the preferences data store once, running its work on the IO scheduler.
    public void initialize(Context context) {
        if (dataStore == null) {
            dataStore = new C0.c_2(context, "user_data");
        }
    }

    public void updateCourseType(Map<String, WFACourseType> mappings) {
        String programsString = new Gson().toJson(mappings);
        dataStore.b(store -> writeCourseType(programsString, store));
    }

    public void updateEndpointArn(String mappings) {
        dataStore.b(store -> writeEndpointArn(mappings, store));
    }

    public void updateLoggedInID(String loggedInID) {
        dataStore.b(store -> writeLoggedInId(loggedInID, store));
    }

    public void updateMissionState(Map<String, Boolean> mappings) {
        String programsString = new Gson().toJson(mappings);
        dataStore.b(store -> writeMissionState(programsString, store));
    }

    public void updatePassword(String password) {
        dataStore.b(store -> writePassword(password, store));
    }
}
