package L2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine body without suspension points (kotlin SuspendLambda): j makes a fresh copy for a
 * completion, invokeSuspend runs it to its end.
 */
public abstract class SuspendLambda implements J2.Continuation {
    public final J2.Continuation completion;

    protected SuspendLambda(J2.Continuation completion) {
        this.completion = completion;
    }

    public abstract J2.Continuation j(J2.Continuation completion, Object value);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object value = invokeSuspend(result);
        if (completion != null) {
            completion.resumeWith(value);
        }
    }
}
