// Stand-in for androidx.datastore:datastore-rxjava3's RxDataStore (not served) over a real DataStore: data() gives
// its current value, updateDataAsync() starts the update on the IO scheduler at once and gives its result.
package androidx.datastore.rxjava3;

import androidx.datastore.core.DataStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class RxDataStore<T> {
    private final DataStore<T> dataStore;

    RxDataStore(DataStore<T> dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Emits only the value current at subscription, then completes, unlike the library's data(),
     * which keeps emitting every later change.
     */
    public Flowable<T> data() {
        return Flowable.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataStore.getData(), continuation)));
    }

    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Single<T> update = Single.fromCallable(() -> BuildersKt.<T>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataStore.updateData((value, step) -> apply(transform, value), continuation)))
                .subscribeOn(Schedulers.io()).cache();
        update.subscribe((result, error) -> { });
        return update;
    }

    private static <T> T apply(Function<T, Single<T>> transform, T value) {
        try {
            return transform.apply(value).blockingGet();
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
    }
}
