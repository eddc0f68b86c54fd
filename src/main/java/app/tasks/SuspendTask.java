package app.tasks;

import app.completion.Completion;

/**
 * A task body that runs to its end when invoked (a suspend lambda without suspension points):
 * create makes a fresh copy for a completion, invokeSuspend runs it.
 */
public abstract class SuspendTask extends ResumedBody<Completion> implements Completion {

    protected SuspendTask(Completion completion) {
        super(completion);
    }

    public abstract Completion create(Completion completion, Object value);
}
