// Stands for kotlin.coroutines.Continuation (an alias of J2.d_2; the wrapper is coroutines.Continuation's).
package continuations;

import kotlin.coroutines.Continuation;

public interface SuspendContinuation<T> extends J2.d_2<T> {

    /** The continuation itself when it already is one, or one that hands every call on to it. */
    static <T> SuspendContinuation<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof SuspendContinuation) {
            return (SuspendContinuation<T>) continuation;
        }
        return (SuspendContinuation<T>) (SuspendContinuation) coroutines.Continuation.wrap((Continuation) continuation);
    }
}
