// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (create = j with the arguments swapped, invokeSuspend = l).
package L2;

import J2.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends SuspendLambda implements d_2<Object> {

    protected j_2(d_2 completion) {
        super(2, completion);
    }

    public abstract d_2 j(d_2 completion, Object value);

    public abstract Object l(Object result);

    public abstract Object i(Object scope, Object completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(d_2.of(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return l(result);
    }

    /** Function2.invoke as the coroutine library calls it: the scope and continuation in the types i expects. */
    public Object invoke(Object scope, Object completion) {
        Object receiver = scope instanceof CoroutineScope ? c3.t_2.of((CoroutineScope) scope) : scope;
        return i(receiver, d_2.of((Continuation) completion));
    }
}
