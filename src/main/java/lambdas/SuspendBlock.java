// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (create with the arguments swapped; invokeSuspend).
package lambdas;

import continuations.SuspendContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements SuspendContinuation<Object> {

    protected SuspendBlock(SuspendContinuation completion) {
        // The 2 is the block's arity: a value plus the continuation.
        super(2, completion);
    }

    public abstract SuspendContinuation create(SuspendContinuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(SuspendContinuation.of(completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
