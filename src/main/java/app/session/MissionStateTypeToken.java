/*
 * Captures Map<String, Boolean> so Gson can parse the stored mission-state JSON.
 */
package app.session;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

class MissionStateTypeToken extends TypeToken<Map<String, Boolean>> {
}
