/*
 * Applies one key change to a mutable preferences object, then hands the result to
 * SettingsStore.persist. g makes a copy through p that keeps value, key and owner and captures the
 * preferences as store, then runs r on that copy.
 */
package app.session2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import k8.p_2;

public final class UpdateStoreLambda extends d8.i implements p_2 {
    public final Object value;
    public final Preferences.Key key;
    public final SettingsStore owner;

    public Object store;

    public UpdateStoreLambda(Object value, Preferences.Key key, SettingsStore owner, b8.f_2 completion) {
        super(2, completion);
        this.value = value;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UpdateStoreLambda) p((b8.f_2) obj2, (MutablePreferences) obj)).r(Unit.INSTANCE);
    }

    @Override
    public final b8.f_2 p(b8.f_2 completion, Object obj) {
        UpdateStoreLambda lambda = new UpdateStoreLambda(this.value, this.key, this.owner, completion);
        lambda.store = obj;
        return lambda;
    }

    @Override
    public final Object r(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences value_ = (MutablePreferences) this.store;
        Preferences.Key key_ = this.key;
        Object value = this.value;
        // A null value removes the key instead of storing null, so passing null for value deletes
        // the setting.
        if (value != null) {
            value_.set(key_, value);
        } else {
            Intrinsics.checkNotNullParameter(key_, "key");
            value_.remove(key_);
        }
        // persist gets the changed preferences after either branch, removals included.
        SettingsStore.persist(this.owner, value_);
        return Unit.INSTANCE;
    }
}
