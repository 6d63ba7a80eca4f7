// Stands for RxJava's Single sources: kind 0 is Single.fromCallable(callable), kind 1 Single.just(value).
package P7;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class a_2 extends G7.i {
    public a_2(int kind, Object source) {
        super(kind == 0 ? Single.fromCallable((Callable<Object>) source) : Single.just(source));
    }
}
