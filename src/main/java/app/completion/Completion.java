package app.completion;

/** The continuation a task body completes (kotlin.coroutines.Continuation). */
public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
