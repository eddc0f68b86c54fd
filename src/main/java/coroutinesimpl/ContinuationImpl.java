// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspended function call).
package coroutinesimpl;

import coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
