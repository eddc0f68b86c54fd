// Stands for androidx.activity.result.ActivityResultLauncher (a = launch). Hands every call on to the launcher that registerForActivityResult returned.
package e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class d_2<I> extends i0.o_2<I> {
    private final ActivityResultLauncher<I> launcher;

    public d_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public static <I> d_2<I> of(ActivityResultLauncher<I> launcher) {
        if (launcher == null || launcher instanceof d_2) {
            return (d_2<I>) launcher;
        }
        return new d_2<>(launcher);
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
