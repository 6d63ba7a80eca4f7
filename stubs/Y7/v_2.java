package Y7;

import kotlin.Unit;

/**
 * Minified name of Kotlin's Unit: a is Unit.INSTANCE.
 */
public final class v_2 {
    public static final Unit a = Unit.INSTANCE;
}
