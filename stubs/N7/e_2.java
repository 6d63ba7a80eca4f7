// Stands for RxJava's FlowableMap: upstream mapped through mapper.
package N7;

import io.reactivex.rxjava3.functions.Function;

public final class e_2<T, R> extends G7.b_2<R> {
    public e_2(G7.b_2<T> upstream, Function<? super T, ? extends R> mapper) {
        super(upstream.flowable.map(mapper));
    }
}
