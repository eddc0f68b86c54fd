/*
 * Wraps a single view in a FrameLayout that returns true for every touch and generic motion event
 * it receives. This consumes those events here instead of letting them pass on.
 */
package app.window;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class TouchBlockingFrameLayout extends FrameLayout {
    public TouchBlockingFrameLayout(View view) {
        super(view.getContext());
        addView(view);
    }

    @Override // android.view.View
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
