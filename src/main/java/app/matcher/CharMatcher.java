/*
 * Base for matchers that test single chars. apply unboxes a Character into matches, and indexIn
 * scans forward from a start index for the first matching char, returning -1 when none matches.
 */
package app.matcher;

import app.compat.CompatUtils;

public abstract class CharMatcher implements MatchPredicate {
    @Override // app.matcher.MatchPredicate
    public final boolean apply(Object obj) {
        // Any argument that is not a Character throws ClassCastException.
        return matches(((Character) obj).charValue());
    }

    public int indexIn(CharSequence charSequence, int i) {
        int length = charSequence.length();
        CompatUtils.checkPositionIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
