package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Objects;

public final class MainViewModel extends ViewModel {
    public static final int DEFAULT_STATE = 0;

    public final MutableLiveData dashboardData = new MutableLiveData();
    public final MutableLiveData cards = new MutableLiveData();

    public final MutableLiveData user = new MutableLiveData();

    public final MutableLiveData loadItems() {
        MutableLiveData user = this.user;
        // Loading starts only while user holds no value. Later calls return the same object
        // without loading again.
        if (user.getValue() == null) {
            F7.a_2 callable = new F7.a_2(4);
            G7.i source = new P7.a_2(0, callable).c((Q7.i) W7.e_2.a);
            G7.h scheduler = F7.c_2.a();
            ListObserver observer = new ListObserver(this, 2);
            Objects.requireNonNull(observer, "observer is null");
            try {
                source.a(new P7.b_2(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                p5.b_2.A(e);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
        return user;
    }
}
