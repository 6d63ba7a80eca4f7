// Stands for androidx.lifecycle.MutableLiveData: m() setValue, j() postValue.
package androidx.lifecycle;

public class B_2 extends z_2 {
    public final void m(Object value) {
        setValue(value);
    }

    public final void j(Object value) {
        postValue(value);
    }
}
