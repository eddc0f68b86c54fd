package core;

/** A place of the drawer: its name (first) and the folder uri string it opens (value, also second). */
public class PlaceEntry extends Pair {
    public final Object value;

    public PlaceEntry(Object first, Object second) {
        super(first, second);
        this.value = second;
    }
}
