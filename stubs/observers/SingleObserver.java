// Stand-in for RxJava's SingleObserver (onValue is onSuccess), as CameraTaskDispatcher's observer roles name it;
// it keeps its subscription, so it is a Disposable too.
package observers;

import disposables.Disposable;

public interface SingleObserver extends Disposable {
    void onSubscribe(Disposable disposable);

    void onValue(Object value);

    void onError(Throwable e);
}
