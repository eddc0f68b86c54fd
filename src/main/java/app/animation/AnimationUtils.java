/*
 * Shared animation helpers: reusable interpolator instances, plus float and int interpolation
 * between two values. interpolateClamped maps a sub-range of progress onto lerp, so a caller can
 * run one step of a longer animation from the same overall fraction.
 */
package app.animation;

import helpers.MathHelper;
import interpolation.MaterialInterpolator;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final MaterialInterpolator fastOutSlowInInterpolator = new MaterialInterpolator(1);
    public static final MaterialInterpolator fastOutLinearInInterpolator = new MaterialInterpolator(0);
    public static final MaterialInterpolator linearOutSlowInInterpolator = new MaterialInterpolator(2);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return MathHelper.scaledDifferencePlus(endValue, startValue, fraction, startValue);
    }

    /**
     * Returns startValue up to startFraction and endValue from endFraction, and rescales the
     * fraction in between; for example, fractions 0.2 to 0.6 at 0.4 pass 0.5 to lerp.
     */
    public static float interpolateClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        return fraction >= endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the scaled difference before adding startValue: fraction 0.5 from 0 to 3 gives
     * round(1.5) = 2.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
