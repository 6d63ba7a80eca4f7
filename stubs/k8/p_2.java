// Stand-in for the minified name of Kotlin's Function2: g is its invoke.
package k8;

public interface p_2 {
    Object g(Object first, Object second);
}
