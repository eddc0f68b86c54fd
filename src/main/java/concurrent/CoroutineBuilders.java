// Stands for kotlinx.coroutines' launch(scope, context, DEFAULT, block); mask bit 1 = no context (EmptyCoroutineContext).
package concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context is treated the same as bit 1, so the coroutine gets only the scope's own
        // context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // DEFAULT schedules the block on the context's dispatcher and returns the Job at once,
        // without waiting for the block.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
