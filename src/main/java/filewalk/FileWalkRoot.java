// Stands for kotlin's GeneratorSequence (generateSequence(first, next)): supplier gives the first value, callback
// the next one from each value; its iterator is app.sequence.GeneratorIterator.
package filewalk;

import java.util.Iterator;

import app.sequence.GeneratorIterator;
import kotlin.sequences.Sequence;

public final class FileWalkRoot implements Sequence<Object> {
    public final Object supplier;
    public final Object callback;

    public FileWalkRoot(Object supplier, Object callback) {
        this.supplier = supplier;
        this.callback = callback;
    }

    @Override
    public Iterator<Object> iterator() {
        return new GeneratorIterator(this);
    }
}
