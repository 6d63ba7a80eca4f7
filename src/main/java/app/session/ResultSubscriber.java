/*
 * Delivers one stored string to a StringCallback and cancels the read so later DataStore changes
 * are ignored. On any error, including a key that was never written, it logs and passes null.
 */
package app.session;

import android.util.Log;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscription;

final class ResultSubscriber implements FlowableSubscriber {
    private final StringCallback callback;
    private Subscription subscription;

    public ResultSubscriber(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        this.subscription.cancel();
    }

    @Override
    public void onNext(Object o) {
        String result = (String) o;
        this.callback.onValueLoaded(result);
        this.onComplete();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        // One value is requested, matching the single callback.
        subscription.request(1L);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(UserDataStore.getTag(), "onError: " + e);
        this.callback.onValueLoaded(null);
        this.onComplete();
    }
}
