package app.core;

/** A pair of values (kotlin Pair) as the name-ordered comparators read it. */
public class ValuePair extends core.Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
