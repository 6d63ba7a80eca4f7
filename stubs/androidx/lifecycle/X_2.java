// Stands for androidx.lifecycle.ViewModelProvider.Factory: a() is create().
package androidx.lifecycle;

public interface X_2 extends ViewModelProvider.Factory {
    U_2 a(Class cls);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
