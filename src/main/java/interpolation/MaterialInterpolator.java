// Stands for the three Material curves that R8 merged under one name: kind 0 = FastOutLinearIn, 1 = FastOutSlowIn,
// 2 = LinearOutSlowIn; it hands on to androidx.interpolator's classes.
package interpolation;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class MaterialInterpolator implements Interpolator {
    public final int kind;
    private final Interpolator curve;

    public MaterialInterpolator(int kind) {
        this.kind = kind;
        if (kind == 0) {
            curve = new FastOutLinearInInterpolator();
        } else if (kind == 1) {
            curve = new FastOutSlowInInterpolator();
        } else {
            curve = new LinearOutSlowInInterpolator();
        }
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
