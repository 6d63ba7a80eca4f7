package callbacks;

import android.content.Intent;
import android.util.Log;

import com.evdazo.wfa.frontend.views.activities.MainActivity;
import com.evdazo.wfa.frontend.views.activities.SplashScreenActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives a start-up result on the main thread. Kind 1: the splash screen's start-up has finished,
 * so MainActivity opens, with the "url" the splash screen was given, and the splash screen closes.
 */
public final class ActivityCallback implements Observer {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object result) {
        if (kind == 1) {
            SplashScreenActivity activity = (SplashScreenActivity) target;
            Intent intent = new Intent(activity, MainActivity.class);
            if (activity.url != null) {
                intent.putExtra("url", activity.url);
            }
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ActivityCallback", "onError: " + e);
    }

    @Override
    public void onComplete() {
    }
}
