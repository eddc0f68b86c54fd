package F2;

/** kotlin.Pair as built for a map entry (key to value). */
public final class c_2 {
    public final Object first;
    public final Object second;

    public c_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
