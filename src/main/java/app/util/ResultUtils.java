// Stands for small library helpers under the names the code uses: kotlin ResultKt.throwOnFailure, MathKt.roundToInt, TextStreamsKt.readLines, androidx.core PathInterpolatorCompat.create (cubic Bezier), and Hilt's Preconditions.checkState / DefaultViewModelFactories.getActivityFactory (handed on to r1.a_2). checks.ResultUtils and util.ResultUtils are aliases.
package app.util;

import android.view.animation.Interpolator;

import androidx.activity.ComponentActivity;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.BufferedReader;
import java.util.List;

import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;

public class ResultUtils {
    protected ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static List<String> readLines(BufferedReader reader) {
        return TextStreamsKt.readLines(reader);
    }

    public static Interpolator createCubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    public static void checkState(boolean expression, String message) {
        r1.a_2.i(expression, message);
    }

    public static androidx.lifecycle.a0_2 wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return r1.a_2.v(activity, delegate);
    }
}
