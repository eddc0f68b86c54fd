/*
 * Matches exactly one stored char, and toString prints it as a four-digit hex escape.
 */
package app.matcher;

public final class SingleCharMatcher extends CharMatcher {
    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override // app.matcher.CharMatcher
    public final boolean matches(char c) {
        return c == this.character;
    }

    public final String toString() {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c = this.character;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        return "CharMatcher.is('" + String.copyValueOf(cArr) + "')";
    }
}
