// Stand-in for androidx.datastore.rxjava3.RxDataStore built by RxPreferenceDataStoreBuilder(context, name)
// (the rxjava3 adapter is not served): the real preferences DataStore, with a() as data() (the current
// preferences) and b() as updateDataAsync(), run on the IO scheduler.
package C0;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;

public final class c_2<T> {
    public final DataStore<Preferences> dataStore;

    public c_2(Context context, String name) {
        Context app = context.getApplicationContext();
        dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))),
                () -> PreferenceDataStoreFile.preferencesDataStoreFile(app, name));
    }

    public G7.b_2<A0.h> a() {
        return new G7.b_2<>(Flowable.fromCallable(() -> new A0.h(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(dataStore.getData(), continuation)))));
    }

    public void b(Function<A0.h, G7.i> transform) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dataStore.updateData(
                        (preferences, step) -> update(transform, preferences), continuation));
            } catch (InterruptedException error) {
                Thread.currentThread().interrupt();
            }
        });
    }

    private static Preferences update(Function<A0.h, G7.i> transform, Preferences preferences) {
        try {
            return ((A0.c_2) transform.apply(new A0.h(preferences)).single.blockingGet()).preferences;
        } catch (Throwable error) {
            throw new RuntimeException(error);
        }
    }
}
