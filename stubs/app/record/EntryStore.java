// Plain stand-in for the Facebook SDK's InstrumentUtility.writeFile(name, content), which only ActionHandler's
// Facebook case calls: it keeps no files.
package app.record;

public final class EntryStore {
    public static boolean store(String name, String content) {
        return false;
    }
}
