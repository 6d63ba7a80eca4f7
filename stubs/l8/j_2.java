// Minified name of Kotlin's Lambda base class; hands on to it.
package l8;

import kotlin.jvm.internal.Lambda;

public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
