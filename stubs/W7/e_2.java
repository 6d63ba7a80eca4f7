// Stands for io.reactivex.rxjava3.schedulers.Schedulers: a is Schedulers.io().
package W7;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final G7.h a = new Q7.i(Schedulers.io());
}
