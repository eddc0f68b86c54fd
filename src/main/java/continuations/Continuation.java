package continuations;

/** Stands for the kotlinx.coroutines job a started coroutine completes: complete() gives its new state. */
public interface Continuation {
    Object complete(Object result);
}
