package app.results;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.io.BufferedReader;

import app.sequence.LineList;
import kotlin.ResultKt;

/** Helpers the browser's task bodies and rows call: result checks, line reading and themed colours. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object lines(BufferedReader reader) {
        return new LineList(reader);
    }

    /** The colour the view's theme gives the attribute. */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }
}
