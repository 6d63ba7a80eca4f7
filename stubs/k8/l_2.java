// Minified name of Kotlin's Function1.
package k8;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {}
