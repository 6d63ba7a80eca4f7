// Stands for io.reactivex.rxjava3.core.Single, which it wraps: a() subscribes, c() is subscribeOn().
package G7;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public class i {
    public final Single<Object> single;

    public i(Single<Object> single) {
        this.single = single;
    }

    public final void a(SingleObserver<Object> observer) {
        single.subscribe(observer);
    }

    public final i c(h scheduler) {
        return new i(single.subscribeOn(scheduler.scheduler));
    }
}
