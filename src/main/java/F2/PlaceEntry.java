package F2;

/** A place of the drawer as the places list holds it (name, uri string). */
public final class PlaceEntry extends core.PlaceEntry {
    public PlaceEntry(Object first, Object second) {
        super(first, second);
    }
}
