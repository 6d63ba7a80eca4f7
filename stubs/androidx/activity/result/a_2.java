package androidx.activity.result;

/** Stands for androidx.activity.result.ActivityResultCallback: e() is onActivityResult(). */
public interface a_2 extends ActivityResultCallback<Object> {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
