// Stand-in for RxJava's Disposable, as CameraTaskDispatcher's observer roles name it.
package disposables;

public interface Disposable {
    void dispose();
}
