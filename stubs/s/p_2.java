// Plain stand-in for the minified library class whose m() ObserverDispatcher's default case calls.
package s;

public class p_2 {
    public void m(Object value) {
    }
}
