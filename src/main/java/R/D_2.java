/*
 * Runs an action once the view has a settled layout: at once if it is already laid out with no
 * layout pending, otherwise after its next layout pass.
 */
package R;

import android.view.View;

/** androidx.core.view.doOnLayout: runs the action once the view is laid out. */
public final class D_2 {
    private D_2() {
    }

    public static void a(View view, Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed before running so the action fires once, not on every later layout.
                    v.removeOnLayoutChangeListener(this);
                    action.run();
                }
            });
        }
    }
}
