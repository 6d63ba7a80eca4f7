package s;

/** Plain stand-in for the minified library class whose m() ObserverDispatcher's default case calls. */
public class p_2 {
    public void m(Object value) {
    }
}
