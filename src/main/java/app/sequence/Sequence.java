// Stands for kotlin.sequences.Sequence; of(reader) is the line sequence of a reader (TextStreamsKt.lineSequence).
package app.sequence;

import java.io.BufferedReader;
import java.util.Iterator;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    static Sequence<String> of(BufferedReader reader) {
        kotlin.sequences.Sequence<String> lines = kotlin.io.TextStreamsKt.lineSequence(reader);
        return new Sequence<String>() {
            @Override
            public Iterator<String> iterator() {
                return lines.iterator();
            }
        };
    }
}
