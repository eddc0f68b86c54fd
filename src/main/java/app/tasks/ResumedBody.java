package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A body without suspension points that runs when resumed (what app.tasks.SuspendTask, app.tasks.TaskContinuation
 * and L2.SuspendLambda share): invokeSuspend runs it, and its value goes on to the completion.
 */
public abstract class ResumedBody<C extends Continuation<Object>> implements Continuation<Object> {
    public final C completion;

    protected ResumedBody(C completion) {
        this.completion = completion;
    }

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
