package E8;

/**
 * Stand-in for the minified name of kotlinx.coroutines' Mutex: only a type.
 */
public interface a_2 {}
