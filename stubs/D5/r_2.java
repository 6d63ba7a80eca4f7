// Plain stand-in for Crashlytics' UserMetadata.SerializeableKeysMap (StartupTask case 1): a internal, b keys,
// c queued serializer, d metadata.
package D5;

public class r_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
