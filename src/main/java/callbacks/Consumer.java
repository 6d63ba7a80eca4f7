package callbacks;

import app.viewmodel.UserViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands a background call's result to a view model on the main thread; kind 11 is whether the checklist e-mail
 * went out (a failure counts as not sent).
 */
public final class Consumer implements SingleObserver<Object> {
    public final int kind;
    public final UserViewModel viewModel;

    public Consumer(int kind, UserViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        viewModel.user.setValue(value);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.user.setValue(false);
    }
}
