// Stands for androidx.activity.result.ActivityResultLauncher: the queue page's launcher of the queue editor, as the row
// long-press handler names it; hands every call on to the launcher registered by the page (e.d_2).
package i0;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncher<I> extends e.d_2<I> {

    private ResultLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }

    public static <I> ResultLauncher<I> of(ActivityResultLauncher<I> launcher) {
        return new ResultLauncher<>(launcher);
    }
}
