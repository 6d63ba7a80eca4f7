// Stands for io.reactivex.rxjava3.core.Flowable, which it wraps: b() observeOn, e() subscribeOn, c()
// subscribe.
package G7;

import io.reactivex.rxjava3.core.Flowable;

public class b_2<T> {
    public final Flowable<T> flowable;

    public b_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    public final b_2<T> b(h scheduler) {
        return new b_2<>(flowable.observeOn(scheduler.scheduler));
    }

    public final b_2<T> e(h scheduler) {
        return new b_2<>(flowable.subscribeOn(scheduler.scheduler));
    }

    public final void c(c_2 subscriber) {
        ((Flowable<Object>) flowable).subscribe(subscriber);
    }
}
