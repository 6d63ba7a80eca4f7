// Stands for io.reactivex.rxjava3.core.FlowableSubscriber: h() onSubscribe, g() onNext, a() onComplete.
package G7;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscription;

public interface c_2 extends FlowableSubscriber<Object> {
    void h(P8.b_2 subscription);

    void g(Object value);

    void a();

    @Override
    default void onSubscribe(Subscription subscription) {
        h(new P8.b_2(subscription));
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
