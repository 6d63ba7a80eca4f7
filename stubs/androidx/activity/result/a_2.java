// Stands for androidx.activity.result.ActivityResultCallback: e() is onActivityResult().
package androidx.activity.result;

public interface a_2 extends ActivityResultCallback<Object> {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
