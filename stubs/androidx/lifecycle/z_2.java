// Stands for androidx.lifecycle.LiveData: d() getValue, e() hasObservers, f() observe, l() removeObservers.
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public final Object d() {
        return getValue();
    }

    public final boolean e() {
        return hasObservers();
    }

    public final void f(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }

    public final void l(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
