// Minified name of Kotlin's Unit: a is Unit.INSTANCE.
package Y7;

import kotlin.Unit;

public final class v_2 {
    public static final Unit a = Unit.INSTANCE;
}
