// Plain stand-in for Firebase Remote Config's ConfigContainer (StartupTask case 4): a() copies one from JSON.
package t6;

import org.json.JSONObject;

public class d_2 {
    public final JSONObject json;

    public d_2(JSONObject json) {
        this.json = json;
    }

    public static d_2 a(JSONObject json) {
        return new d_2(json);
    }
}
