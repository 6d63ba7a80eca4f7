// Stands for RxJava's SingleObserveOn observer: it hands each signal to observer on scheduler.
package P7;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 implements SingleObserver<Object> {
    public final SingleObserver<Object> observer;
    public final G7.h scheduler;

    public b_2(SingleObserver<Object> observer, G7.h scheduler) {
        this.observer = observer;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.scheduler.scheduleDirect(() -> observer.onSuccess(value));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduler.scheduleDirect(() -> observer.onError(error));
    }
}
