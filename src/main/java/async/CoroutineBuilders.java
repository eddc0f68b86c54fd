// Stands for kotlinx.coroutines' CoroutineScope.cancel.
package async;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Cancels the scope's Job with a default CancellationException; a scope without a Job throws
     * IllegalStateException.
     */
    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }
}
