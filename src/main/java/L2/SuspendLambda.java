package L2;

/**
 * A coroutine body without suspension points (kotlin SuspendLambda): j makes a fresh copy for a
 * completion, invokeSuspend runs it to its end (app.tasks.ResumedBody).
 */
public abstract class SuspendLambda extends app.tasks.ResumedBody<J2.Continuation> implements J2.Continuation {

    protected SuspendLambda(J2.Continuation completion) {
        super(completion);
    }

    public abstract J2.Continuation j(J2.Continuation completion, Object value);
}
