package app.scope;

/** The coroutine scope a task body runs in. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
