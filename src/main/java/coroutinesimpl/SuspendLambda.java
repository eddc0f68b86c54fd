// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (a suspending block with a receiver and one argument):
// j(completion, value) = create, invokeSuspend = the body. kotlinx launch/withContext start it through create().
package coroutinesimpl;

import coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.Function2, Continuation {
    public SuspendLambda(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation j(Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) j(Continuation.wrap((kotlin.coroutines.Continuation) completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
