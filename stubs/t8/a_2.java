package t8;

/**
 * Stand-in for the minified name of Kotlin's Duration: only a type.
 */
public final class a_2 {}
