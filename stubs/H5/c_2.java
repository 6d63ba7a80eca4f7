package H5;

/** Plain stand-in for Crashlytics' UserMetadata (StartupTask case 1): b session id, e metadata store. */
public class c_2 {
    public Object b;
    public Object e;
}
