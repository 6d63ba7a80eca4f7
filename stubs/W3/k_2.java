// Plain stand-in for datatransport's SQLiteEventStore (TaskHandler cases 25-28): a() database, z() reads a
// cursor, d() runs a query, e clock, m config.
package W3;

public class k_2 implements c_2, d_2 {
    public final Clock e = new Clock();
    public final Config m = new Config();

    public android.database.sqlite.SQLiteDatabase a() {
        return null;
    }

    public static Object z(android.database.Cursor cursor, Object function) {
        cursor.close();
        return null;
    }

    public Iterable d(Object function) {
        return java.util.Collections.emptyList();
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }

    public static class Config {
        public long d;
    }
}
