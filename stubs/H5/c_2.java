// Plain stand-in for Crashlytics' UserMetadata (StartupTask case 1): b session id, e metadata store.
package H5;

public class c_2 {
    public Object b;
    public Object e;
}
