package b8;

/**
 * Stand-in for the minified name of Kotlin's Continuation, as the folded-in session settings code
 * uses it: only a type.
 */
public interface f_2 {}
