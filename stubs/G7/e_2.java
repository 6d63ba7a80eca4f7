// Stands for io.reactivex.rxjava3.core.Observer: d() onSubscribe, g() onNext, a() onComplete.
package G7;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface e_2 extends Observer<Object> {
    void d(H7.b_2 disposable);

    void g(Object value);

    void a();

    @Override
    default void onSubscribe(Disposable disposable) {
        d(new H7.b_2(disposable));
    }

    @Override
    default void onNext(Object value) {
        g(value);
    }

    @Override
    default void onComplete() {
        a();
    }
}
