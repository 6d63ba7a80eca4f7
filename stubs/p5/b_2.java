// Stands for io.reactivex.rxjava3.exceptions.Exceptions: A() is throwIfFatal().
package p5;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class b_2 {
    public static void A(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
