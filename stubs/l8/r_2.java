// Stand-in for the minified name of Kotlin's Reflection factory holder: a is its factory.
package l8;

public final class r_2 {
    public static final r_2 a = new r_2();
}
