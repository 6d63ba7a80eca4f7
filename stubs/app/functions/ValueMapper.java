// Stands for RxJava's Function (io.reactivex.rxjava3.functions.Function), the transform that RxDataStore's
// updateDataAsync takes.
package app.functions;

import io.reactivex.rxjava3.functions.Function;

public interface ValueMapper extends Function<Object, Object> {
}
