// Stands for io.reactivex.rxjava3.core.Observable.fromCallable: B() subscribeOn, p() observeOn, z() subscribe.
package O7;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

public final class b_2 {
    public final Observable<Object> observable;

    public b_2(Callable<?> callable) {
        this(Observable.fromCallable(callable));
    }

    private b_2(Observable<?> observable) {
        this.observable = (Observable<Object>) observable;
    }

    public final b_2 B(G7.h scheduler) {
        return new b_2(observable.subscribeOn(scheduler.scheduler));
    }

    public final b_2 p(G7.h scheduler) {
        return new b_2(observable.observeOn(scheduler.scheduler));
    }

    public final void z(G7.e_2 observer) {
        observable.subscribe(observer);
    }
}
