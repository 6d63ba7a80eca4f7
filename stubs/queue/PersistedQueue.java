// Plain stand-in for Firebase messaging's SharedPreferencesQueue, which only DeferredTask's library cases use (nothing in the app starts them):
// items, preferences, key, separator.
package queue;

public class PersistedQueue {
    public Object items;
    public Object preferences;
    public Object key;
    public Object separator;
}
