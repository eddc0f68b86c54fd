// Stands for kotlin.io.FileTreeWalk as File.deleteRecursively() builds it: the tree under a file, children before parents.
package Q2;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FilesKt;

public final class h_2 implements Iterable<File> {
    private final kotlin.sequences.Sequence<File> walk;

    public h_2(File start) {
        this.walk = FilesKt.walkBottomUp(start);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
