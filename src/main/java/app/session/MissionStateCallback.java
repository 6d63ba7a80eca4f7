/*
 * Delivers loaded mission states, as booleans keyed by string, through one method.
 */
package app.session;

import java.util.Map;

public interface MissionStateCallback {
    void onLoaded(Map<String, Boolean> missionStates);
}
