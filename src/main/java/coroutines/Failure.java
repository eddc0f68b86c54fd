package coroutines;

/** Stands for kotlinx.coroutines' CompletedExceptionally: a failed result and its cause. */
public class Failure {
    public final Throwable cause;
    public final boolean handled;

    public Failure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
