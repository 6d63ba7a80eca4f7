// Stands for RxJava's IO scheduler type (the code casts Schedulers.io() to it).
package Q7;

import io.reactivex.rxjava3.core.Scheduler;

public final class i extends G7.h {
    public i(Scheduler scheduler) {
        super(scheduler);
    }
}
