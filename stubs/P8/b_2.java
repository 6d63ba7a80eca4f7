// Stands for org.reactivestreams.Subscription, which it wraps.
package P8;

import org.reactivestreams.Subscription;

public final class b_2 implements Subscription {
    public final Subscription subscription;

    public b_2(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }
}
