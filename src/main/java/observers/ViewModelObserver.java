package observers;

import app.viewmodel.CardsViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands a background load's result to a view model: kind 16 posts the user's cards to
 * CardsViewModel.cards.
 */
public final class ViewModelObserver implements SingleObserver<Object> {
    public final int kind;
    public final Object viewModel;

    public ViewModelObserver(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object value) {
        ((CardsViewModel) viewModel).cards.setValue(value);
    }

    @Override
    public void onError(Throwable e) {
        android.util.Log.e("ViewModelObserver", "onError: " + e);
    }
}
