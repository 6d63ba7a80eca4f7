/*
 * Screen model with three LiveData fields that ListObserver fills; loadItems starts the user load.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MainViewModel extends ViewModel {
    public static final int DEFAULT_STATE = 0;

    public final MutableLiveData dashboardData = new MutableLiveData();
    public final MutableLiveData cards = new MutableLiveData();

    public final MutableLiveData user = new MutableLiveData();

    public final MutableLiveData loadItems() {
        MutableLiveData user = this.user;
        // A load starts only while user has no value, so later calls return the filled LiveData
        // without starting another. The work runs on the io scheduler and a mode 2 ListObserver
        // receives the result on the main thread.
        if (user.getValue() == null) {
            F7.CloudListLoader callable = new F7.CloudListLoader(4);
            Single<Object> source = Single.fromCallable(callable).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            ListObserver observer = new ListObserver(this, 2);
            source.observeOn(scheduler).subscribe(observer);
        }
        return user;
    }
}
