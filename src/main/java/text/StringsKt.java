// Stands for kotlin.text.StringsKt: o0 = endsWith, u0 = isBlank, F0 = startsWith(char), G0 = startsWith(String).
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean o0(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean u0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean F0(CharSequence text, char first) {
        return kotlin.text.StringsKt.startsWith(text, first, false);
    }

    public static boolean G0(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }
}
