// Stand-in for the minified name of Kotlin's ContinuationImpl, the state of a suspend function: r is its
// invokeSuspend.
package d8;

public abstract class c_2 implements b8.f_2 {
    public final b8.f_2 completion;

    public c_2(b8.f_2 completion) {
        this.completion = completion;
    }

    public abstract Object r(Object result);
}
