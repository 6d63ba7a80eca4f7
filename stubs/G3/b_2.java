// Minified name of Kotlin's ResultKt: D is throwOnFailure.
package G3;

import kotlin.ResultKt;

public final class b_2 {
    private b_2() {}

    public static void D(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
