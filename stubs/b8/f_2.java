// Stand-in for the minified name of Kotlin's Continuation, as the folded-in session settings code uses it: only
// a type.
package b8;

public interface f_2 {}
