package app.window;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowLayoutCollectorContinuation extends ContinuationImpl {
    public final LayoutInfoCollector collector;
    public int labelBits;
    public Object result;

    public WindowLayoutCollectorContinuation(LayoutInfoCollector layoutInfoCollector, Continuation continuation) {
        super(continuation);
        this.collector = layoutInfoCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit that a decompiled emit read as its resume mark. The Kotlin emit keeps its
        // own state and rejects the null value, so nothing resumes through this class.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
