/*
 * Logs a failed remote config fetch. g makes a fresh instance through p that captures the message
 * string, then runs r on it, which writes that message to the error log under the
 * SessionConfigFetcher tag.
 */
package app.session2;

import kotlin.ResultKt;
import kotlin.Unit;

import android.util.Log;

import k8.p_2;

public final class FetchErrorLambda extends d8.i implements p_2 {
    public Object message;

    public FetchErrorLambda(int i, b8.f_2 completion) {
        super(i, completion);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((FetchErrorLambda) p((b8.f_2) obj2, (String) obj)).r(Unit.INSTANCE);
    }

    @Override
    public final b8.f_2 p(b8.f_2 completion, Object obj) {
        FetchErrorLambda lambda = new FetchErrorLambda(2, completion);
        lambda.message = obj;
        return lambda;
    }

    @Override
    public final Object r(Object obj) {
        // A failure passed in as the result is rethrown here, so nothing is logged for it.
        ResultKt.throwOnFailure(obj);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.message));
        return Unit.INSTANCE;
    }
}
