/*
 * Static helpers that pass Java calls straight on to Kotlin library functions and the TextView
 * API.
 */
package app.util;

import android.widget.TextView;

import java.util.HashSet;

import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;

/** Small helpers of the browser: hashSetOf, compareValues and TextView appearance. */
public final class MiscUtils {
    private MiscUtils() {
    }

    @SafeVarargs
    public static <T> HashSet<T> setOf(T... elements) {
        // Builds a mutable HashSet, so duplicate elements collapse into one entry.
        return SetsKt.hashSetOf(elements);
    }

    public static int compareValues(Comparable a, Comparable b) {
        // A null sorts before any non-null value; otherwise compareTo decides.
        return ComparisonsKt.compareValues(a, b);
    }

    public static void setTextAppearance(TextView textView, int style) {
        // The single-argument form needs API 23 or later.
        textView.setTextAppearance(style);
    }
}
