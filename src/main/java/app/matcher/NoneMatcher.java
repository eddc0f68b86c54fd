/*
 * A matcher that matches no char and is reached through the shared INSTANCE. indexIn skips the
 * scan and returns -1 after the same position check the base class makes.
 */
package app.matcher;

import app.compat.CompatUtils;

public final class NoneMatcher extends CharMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();
    public final String description = "CharMatcher.none()";

    @Override // app.matcher.CharMatcher
    public final int indexIn(CharSequence charSequence, int i) {
        // The index is still checked, so a bad start index is handled the same as by other
        // matchers.
        CompatUtils.checkPositionIndex(i, charSequence.length());
        return -1;
    }

    @Override // app.matcher.CharMatcher
    public final boolean matches(char c) {
        return false;
    }

    public final String toString() {
        return this.description;
    }
}
