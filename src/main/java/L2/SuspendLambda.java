package L2;

/**
 * A coroutine body without suspension points (kotlin SuspendLambda): j makes a fresh copy for a
 * completion, invokeSuspend runs it to its end (app.tasks.ResumedBody).
 */
public abstract class SuspendLambda extends app.tasks.ResumedBody<coroutines.Continuation> implements coroutines.Continuation {

    protected SuspendLambda(coroutines.Continuation completion) {
        super(completion);
    }

    public abstract coroutines.Continuation j(coroutines.Continuation completion, Object value);
}
