// Stand-in for the minified name of Kotlin's PropertyReference1Impl, built here from its owner class alone.
package l8;

public class l_2 implements q8.c_2 {
    public final Class<?> owner;

    public l_2(Class<?> owner) {
        this.owner = owner;
    }
}
