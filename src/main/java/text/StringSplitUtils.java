/*
 * Static forwarders to Kotlin's StringsKt text helpers that fix some optional arguments. The
 * startsWith helpers and lastIndexOfText are case-sensitive. Both split overloads pass no limit.
 * indexOfText uses mask bits to reset arguments to their defaults before the call.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt under the member names the code calls. */
public final class StringSplitUtils {
    private StringSplitUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        // Matches only when the first character equals c exactly, since case is not ignored.
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWithText(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWithText(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** indexOf(other, startIndex, ignoreCase); mask bits 4 and 8 leave the last two at their defaults. */
    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 replaces the caller's startIndex with 0, and bit 4 forces a case-sensitive search.
        // For example, indexOfText("abcabc", "c", 4, true, 2) searches from 0 and returns 2.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The last index of other in text (lastIndexOf with its defaults). */
    public static int lastIndexOfText(String other, CharSequence text, int mask) {
        // Other comes before text in the parameters. The search runs backward from text's last
        // index and matches case exactly, so text "a/b/c" with "/" gives 3.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Limit 0 puts no cap on the number of parts, and adjacent delimiters give empty strings:
        // "a,,b" split on ',' gives [a, "", b].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringBefore(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String substringBeforeLast(String text, String delimiter) {
        // The whole text comes back when the delimiter is absent, because text is passed as the
        // missing value.
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
