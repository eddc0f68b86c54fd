package app;

import net.gartanix.foldplay.R;

/** Styleable attribute arrays of the app's own views. */
public final class Styleables {
    /** PlayerControls: index 0 = vertical layout (boolean). */
    public static final int[] playerControls = R.styleable.PlayerControls;

    private Styleables() {
    }
}
