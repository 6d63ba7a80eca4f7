package k8;

/**
 * Stand-in for the minified name of Kotlin's Function2: g is its invoke.
 */
public interface p_2 {
    Object g(Object first, Object second);
}
