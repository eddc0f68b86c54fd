// Stands for androidx.activity.result.ActivityResultLauncher (a = launch).
package e;

import androidx.activity.result.ActivityResultLauncher;

public abstract class f_2<I> extends result.ResultLauncher<I> {

    public final void a(I input) {
        launch(input);
    }

    public static <I> f_2<I> of(ActivityResultLauncher<I> launcher) {
        return d_2.of(launcher);
    }
}
