// Stands for kotlinx.coroutines BuildersKt.launch$default and JobSupportKt (COMPLETING_WAITING_CHILDREN, unboxState).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public final class CoroutineBuilders {
    public static final Object COMPLETING_WAITING = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineBuilders() {
    }

    /** launch(scope, context, DEFAULT, block); mask bit 1 means the context is left out (EmptyCoroutineContext). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return c3.v_2.i(scope, context, block, mask);
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
