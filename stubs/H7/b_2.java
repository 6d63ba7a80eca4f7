// Stands for io.reactivex.rxjava3.disposables.Disposable, which it wraps.
package H7;

import io.reactivex.rxjava3.disposables.Disposable;

public final class b_2 implements Disposable {
    public final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
