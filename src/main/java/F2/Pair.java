package F2;

/** kotlin.Pair under the name ThemeResources uses; Kotlin callers destructure it. */
public final class Pair<A, B> extends core.Pair {
    public Pair(A first, B second) {
        super(first, second);
    }

    @SuppressWarnings("unchecked")
    public A component1() {
        return (A) first;
    }

    @SuppressWarnings("unchecked")
    public B component2() {
        return (B) second;
    }
}
