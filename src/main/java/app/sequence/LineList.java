package app.sequence;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.io.TextStreamsKt;

/** The lines of a reader, read as they are iterated (kotlin lineSequence()). */
public final class LineList implements Sequence<String> {
    private final BufferedReader reader;

    public LineList(BufferedReader reader) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return TextStreamsKt.lineSequence(reader).iterator();
    }
}
