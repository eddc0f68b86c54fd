// Stands for androidx.activity.result.ActivityResultLauncher: the queue page's launcher of the queue editor, as the row
// long-press handler names it; hands every call on to the launcher registered by the page.
package i0;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    private ResultLauncher(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public static <I> ResultLauncher<I> of(ActivityResultLauncher<I> launcher) {
        return new ResultLauncher<>(launcher);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
