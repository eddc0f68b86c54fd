package c3;

/** The scope a folder listing body runs in (kotlinx.coroutines.CoroutineScope). */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
