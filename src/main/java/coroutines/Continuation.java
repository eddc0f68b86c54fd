// Stands for kotlin.coroutines.Continuation; wrap() hands a plain Kotlin continuation on under this name. It is the
// narrowest of the continuation aliases (it extends continuations.SuspendContinuation and J2.d_2), so the one wrapper
// made here can be cast to each of them.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends continuations.SuspendContinuation<Object> {
    static Continuation wrap(kotlin.coroutines.Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
