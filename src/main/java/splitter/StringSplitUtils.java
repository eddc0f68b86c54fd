package splitter;

import java.util.List;

/** Stands for Kotlin's StringsKt.split. */
public final class StringSplitUtils {
    private StringSplitUtils() {
    }

    public static List<String> split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}
