// Stands for kotlin.sequences.Sequence; of(reader) is the line sequence of a reader (TextStreamsKt.lineSequence, made by a3.a_2.of).
package app.sequence;

import java.io.BufferedReader;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    static Sequence<String> of(BufferedReader reader) {
        return a3.a_2.of(reader);
    }
}
