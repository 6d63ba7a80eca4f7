package app.service;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.evdazo.wfa.backend.table.WFACourse;
import com.evdazo.wfa.backend.table.WFACourseType;
import com.evdazo.wfa.backend.table.WFANews;
import com.evdazo.wfa.backend.table.WFAnnouncement;

import java.util.List;

import org.json.JSONObject;

/**
 * Compile-time placeholder, not app code: the first-commit CloudBackend is still on the compiler's
 * excludes list (issue 4 brings it in with the cloud stand-in). Until then every cloud read fails,
 * as it does with no network. Delete this file and the placeholder models beside it then.
 */
public enum CloudBackend {
    INSTANCE;

    private boolean connected;

    public void connectToAWS(Context context) {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public List<WFAnnouncement> getAnnouncements() {
        throw new IllegalStateException("no cloud yet");
    }

    public List<WFACourse> getCourses() {
        throw new IllegalStateException("no cloud yet");
    }

    public List<WFANews> getNews() {
        throw new IllegalStateException("no cloud yet");
    }

    public List<WFACourseType> getCourseType() {
        throw new IllegalStateException("no cloud yet");
    }

    public boolean sendInspectionChecklist(JSONObject checklist) {
        return false;
    }

    public void setSession(CognitoUserSession session) {
    }
}
