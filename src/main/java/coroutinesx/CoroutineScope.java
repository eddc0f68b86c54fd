// Stands for kotlinx.coroutines.CoroutineScope.
package coroutinesx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
