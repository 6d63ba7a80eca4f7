// Stands for io.reactivex.rxjava3.core.SingleObserver: d() onSubscribe, b() onSuccess.
package G7;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface j_2 extends SingleObserver<Object> {
    void d(H7.b_2 disposable);

    void b(Object value);

    @Override
    default void onSubscribe(Disposable disposable) {
        d(new H7.b_2(disposable));
    }

    @Override
    default void onSuccess(Object value) {
        b(value);
    }
}
