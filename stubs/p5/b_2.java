package p5;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Stands for io.reactivex.rxjava3.exceptions.Exceptions: A() is throwIfFatal(). */
public final class b_2 {
    public static void A(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
