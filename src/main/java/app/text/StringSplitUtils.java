package app.text;

/** kotlin.text helpers the browser settings and bookmarks call: an alias of strings.StringSplitUtils, which holds the members. */
public final class StringSplitUtils extends strings.StringSplitUtils {
    private StringSplitUtils() {
    }
}
