// Stand-in for Firebase Analytics' measurement service and its configuration flags.
package measurement;

import java.util.HashSet;
import java.util.Set;

public class ClientConfig {
    public final Config config = new Config();

    public static class Config {
        public final Set<Object> enabled = new HashSet<>();

        public boolean isEnabled(String appId, Object flag) {
            return enabled.contains(flag);
        }
    }
}
