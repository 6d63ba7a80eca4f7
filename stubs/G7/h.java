package G7;

import io.reactivex.rxjava3.core.Scheduler;

/** Stands for io.reactivex.rxjava3.core.Scheduler, which it wraps. */
public class h {
    public final Scheduler scheduler;

    public h(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
