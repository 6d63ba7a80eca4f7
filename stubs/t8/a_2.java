// Stand-in for the minified name of Kotlin's Duration: only a type.
package t8;

public final class a_2 {}
