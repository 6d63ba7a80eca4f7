// Stands for io.reactivex.rxjava3.core.Scheduler, which it wraps.
package G7;

import io.reactivex.rxjava3.core.Scheduler;

public class h {
    public final Scheduler scheduler;

    public h(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
