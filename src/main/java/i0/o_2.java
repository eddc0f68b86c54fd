// Stands for androidx.activity.result.ActivityResultLauncher (a = launch).
package i0;

import androidx.activity.result.ActivityResultLauncher;

public abstract class o_2<I> extends e.f_2<I> {

    public static <I> o_2<I> of(ActivityResultLauncher<I> launcher) {
        return e.d_2.of(launcher);
    }
}
