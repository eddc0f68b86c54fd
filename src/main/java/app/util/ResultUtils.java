// Stands for small library helpers under the names the code uses: kotlin ResultKt.throwOnFailure, MathKt.roundToInt,
// TextStreamsKt.readLines/lineSequence, CloseableKt.closeFinally, androidx.core PathInterpolatorCompat.create (cubic
// Bezier) and ShortcutManagerCompat.isRequestPinShortcutSupported, material's MaterialColors.getColor, and Hilt's
// Preconditions.checkState / DefaultViewModelFactories.getActivityFactory (the latter handed on to r1.a_2).
package app.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.activity.ComponentActivity;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.color.MaterialColors;

import java.io.BufferedReader;
import java.io.Closeable;
import java.util.List;

import dagger.hilt.internal.Preconditions;

import app.sequence.LineList;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.math.MathKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static List<String> readLines(BufferedReader reader) {
        return TextStreamsKt.readLines(reader);
    }

    /** The lines of a reader, read as they are iterated (a LineList, which is also a Sequence). */
    public static Object lineSequence(BufferedReader reader) {
        return new LineList(reader);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Interpolator createCubicBezier(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static androidx.lifecycle.a0_2 wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return r1.a_2.v(activity, delegate);
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    /** The colour the view's theme gives the attribute. */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
