// Stands for kotlin.coroutines.Continuation (continuations.SuspendContinuation and coroutines.Continuation extend it).
package J2;

import kotlin.coroutines.Continuation;

public interface d_2<T> extends Continuation<T> {

    /** Returns the continuation itself when it already is a d_2, or one that hands every call on to it. */
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return (d_2<T>) (d_2) coroutines.Continuation.wrap((Continuation) continuation);
    }
}
