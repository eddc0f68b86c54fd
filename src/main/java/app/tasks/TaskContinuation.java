package app.tasks;

import app.completion.Completion;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The continuation object of a suspend function: resuming it runs invokeSuspend. */
public abstract class TaskContinuation implements Completion {
    public final Completion completion;

    protected TaskContinuation(Completion completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        invokeSuspend(result);
    }
}
