// Stand-in for the minified name of Kotlin's SuspendLambda: p is its create, with the completion first.
package d8;

public abstract class i extends c_2 {
    public final int arity;

    public i(int arity, b8.f_2 completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract b8.f_2 p(b8.f_2 completion, Object value);
}
