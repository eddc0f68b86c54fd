package transition;

import android.animation.LayoutTransition;

/** The shared layout transition without animators that stands in while layout is suppressed. */
public class TransitionHelper extends LayoutTransition {
    @Override
    public boolean isChangingLayout() {
        return true;
    }
}
