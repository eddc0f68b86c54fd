// Stands for kotlin.collections.EmptyList (field g = the instance).
package G2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static final List g = CollectionsKt.emptyList();

    private q_2() {
    }
}
