// Stands for androidx.lifecycle.Observer: a() is onChanged().
package androidx.lifecycle;

public interface C_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
