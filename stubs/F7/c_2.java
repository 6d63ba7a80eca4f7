// Stands for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers: a() is mainThread().
package F7;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class c_2 {
    public static G7.h a() {
        return new G7.h(AndroidSchedulers.mainThread());
    }
}
