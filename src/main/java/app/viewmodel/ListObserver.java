/*
 * Receives the result of one background load and puts it into one of MainViewModel's LiveData
 * fields, picked by mode. In every mode an error is only logged under tag h, so a failed load
 * leaves the LiveData as it was. The subscription hook does nothing.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import android.util.Log;

import java.util.List;

/**
 * Mode 0 sends each list to viewModel.cards, mode 2 to viewModel.user, and any other mode to
 * viewModel.dashboardData (the news).
 */
public final class ListObserver implements SingleObserver {
    public final int mode;
    public final MainViewModel viewModel;

    public ListObserver(MainViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    private void onSubscribeCancelled(Disposable disposable) {
    }

    private void onSubscribeStarted(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0:
                Log.e("h", "onError: " + th);
                break;
            default:
                Log.e("h", "onError: " + th);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                this.viewModel.cards.setValue((List) obj);
                break;
            case 2:
                this.viewModel.user.setValue((List) obj);
                break;
            default:
                this.viewModel.dashboardData.setValue((List) obj);
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
