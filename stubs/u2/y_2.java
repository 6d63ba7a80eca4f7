// Plain stand-in for the minified library type that StartupTask case 5 builds around a u2.h.
package u2;

public class y_2 {
    public final h source;

    public y_2(h source) {
        this.source = source;
    }
}
