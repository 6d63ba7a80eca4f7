package app.session;

import android.util.Log;

final class ResultSubscriber implements G7.c_2 {
    private final StringCallback callback;
    private P8.b_2 subscription;

    public ResultSubscriber(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a() {
        this.subscription.cancel();
    }

    @Override
    public void g(Object o) {
        String result = (String) o;
        this.callback.onValueLoaded(result);
        this.a();
    }

    @Override
    public void h(P8.b_2 subscription) {
        this.subscription = subscription;
        subscription.request(1L);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(UserDataStore.getTag(), "onError: " + e);
        this.callback.onValueLoaded(null);
        this.a();
    }
}
