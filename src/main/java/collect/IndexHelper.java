// Stands for kotlin.collections.CollectionsKt.throwIndexOverflow.
package collect;

public final class IndexHelper {
    private IndexHelper() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
