// Stands for kotlinx.coroutines.Dispatchers (b = Dispatchers.IO).
package c3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class B_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private B_2() {
    }
}
