// Stands for kotlin.sequences.Sequence (LineList is the line sequence of a reader).
package app.sequence;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}
