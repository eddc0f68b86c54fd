// Stands for kotlinx.coroutines.CoroutineScope (a job's scope that can be cancelled).
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface CancellableScope extends CoroutineScope {
    /** The scope itself when it already is one, otherwise a scope over the same context (so the same job). */
    static CancellableScope of(CoroutineScope scope) {
        if (scope instanceof CancellableScope) {
            return (CancellableScope) scope;
        }
        return new CancellableScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
