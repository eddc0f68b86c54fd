/*
 * Combines a list of MatchPredicate components into one predicate that holds only when every
 * component holds. The components are tested in list order, and testing stops at the first one
 * that fails. Equality and hashing follow the component list, and toString renders it as
 * Predicates.and(a,b).
 */
package app.matcher;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements MatchPredicate, Serializable {
    public final List components;

    public AndPredicate(List list) {
        // The constructor keeps the caller's list itself, so later changes to that list show
        // through here.
        this.components = list;
    }

    @Override // app.matcher.MatchPredicate
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.components;
            // An empty list gives true, since no component can fail.
            if (i >= list.size()) {
                return true;
            }
            // Throws ClassCastException if an element is not a MatchPredicate.
            MatchPredicate predicate = (MatchPredicate) list.get(i);
            if (!predicate.apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    public final int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean z = true;
        for (Object obj : this.components) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
