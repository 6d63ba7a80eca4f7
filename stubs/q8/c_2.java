// Stand-in for the minified name of Kotlin's KProperty: only a type.
package q8;

public interface c_2 {}
