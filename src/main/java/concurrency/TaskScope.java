// Stands for kotlinx.coroutines.CoroutineScope (the scope a loader runs in).
package concurrency;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
