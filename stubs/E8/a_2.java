// Stand-in for the minified name of kotlinx.coroutines' Mutex: only a type.
package E8;

public interface a_2 {}
