package fragments;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** A fragment's ActivityResultLauncher (the lyrics page's permission request), handing every call on to the registered one. */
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
