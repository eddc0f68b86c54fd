package app.tasks;

import app.completion.Completion;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A task body that runs to its end when invoked (a suspend lambda without suspension points):
 * create makes a fresh copy for a completion, invokeSuspend runs it.
 */
public abstract class SuspendTask implements Completion {
    public final Completion completion;

    protected SuspendTask(Completion completion) {
        this.completion = completion;
    }

    public abstract Completion create(Completion completion, Object value);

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
