package q8;

/**
 * Stand-in for the minified name of Kotlin's KProperty: only a type.
 */
public interface c_2 {}
