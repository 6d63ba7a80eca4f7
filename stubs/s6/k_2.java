// Plain stand-in for Firebase Remote Config's RemoteConfigComponent (StartupTask case 3): a() gets a
// namespace's config.
package s6;

public class k_2 {
    public Object a(String namespace) {
        return null;
    }
}
