package app.tasks;

import app.completion.Completion;

/** The continuation object of a suspend function: resuming it runs invokeSuspend. */
public abstract class TaskContinuation extends ResumedBody<Completion> implements Completion {

    protected TaskContinuation(Completion completion) {
        super(completion);
    }

    /** Runs invokeSuspend only; the completion is not resumed here. */
    @Override
    public void resumeWith(Object result) {
        invokeSuspend(result);
    }
}
