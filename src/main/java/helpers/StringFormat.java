package helpers;

/** Stands for Kotlin's string templates: a text followed by a number. */
public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
