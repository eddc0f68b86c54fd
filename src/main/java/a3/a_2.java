// Stands for kotlin.sequences.Sequence; of(reader) is the line sequence of a reader (TextStreamsKt.lineSequence).
// It extends app.sequence.Sequence, so the one wrapper made here serves both names.
package a3;

import java.io.BufferedReader;
import java.util.Iterator;

public interface a_2<T> extends app.sequence.Sequence<T> {
    static a_2<String> of(BufferedReader reader) {
        kotlin.sequences.Sequence<String> lines = kotlin.io.TextStreamsKt.lineSequence(reader);
        return new a_2<String>() {
            @Override
            public Iterator<String> iterator() {
                return lines.iterator();
            }
        };
    }
}
