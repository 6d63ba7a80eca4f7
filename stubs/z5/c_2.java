// Plain stand-in for Crashlytics' Logger (TaskHandler case 4): a the logger, c() debug, g() warning.
package z5;

public class c_2 {
    public static final c_2 a = new c_2();

    public void c(String message) {
    }

    public void g(String message, Throwable error) {
    }
}
