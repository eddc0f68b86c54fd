/*
 * Flow collector that takes window layout updates and stores each one on the host's PaneLayout.
 * For each WindowLayoutInfo it begins a delayed bounds transition on the pane and requests a new
 * layout. The transition runs for 300 ms on a cubic bezier curve, so the pane animates to the
 * bounds derived from the new info. While the host has no view, updates are dropped.
 */
package app.window;

import androidx.window.layout.WindowLayoutInfo;

import app.coroutines.Continuation;
import app.flow.ValueCollector;
import app.intrinsics.CoroutineIntrinsics;
import app.runtime.Unit;
import app.transition.BoundsTransition;
import app.transition.TransitionBase;
import app.transition.TransitionRunner;
import app.util.ResultUtils;

import com.google.android.material.datepicker.ViewGroupOverlay;

public final class WindowLayoutCollector implements ValueCollector {
    public final WindowLayoutHost host;

    public WindowLayoutCollector(WindowLayoutHost windowLayoutHost) {
        this.host = windowLayoutHost;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        Unit unit = Unit.INSTANCE;
        ViewGroupOverlay viewGroupOverlay = this.host.view;
        if (viewGroupOverlay != null) {
            PaneLayout paneLayout = (PaneLayout) viewGroupOverlay.value;
            paneLayout.layoutInfo = windowLayoutInfo;
            TransitionBase transition = new BoundsTransition();
            transition.duration = 300L;
            transition.interpolator = ResultUtils.createCubicBezier(0.2f, 0.0f, 0.0f, 1.0f);
            // The transition is begun before requestLayout, so the bounds change made by that
            // layout pass is the one that gets animated.
            TransitionRunner.beginDelayed(paneLayout, transition);
            paneLayout.requestLayout();
            unit = Unit.INSTANCE;
        }
        // Both branches yield Unit.INSTANCE, so emit always completes without suspending.
        return unit == (Object) CoroutineIntrinsics.COROUTINE_SUSPENDED ? unit : Unit.INSTANCE;
    }
}
