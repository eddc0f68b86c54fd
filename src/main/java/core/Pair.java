package core;

/** kotlin.Pair as the widget cover task reads it (public first and second). */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
