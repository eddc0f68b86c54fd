package fragments;

import androidx.activity.result.ActivityResultLauncher;

/** A fragment's ActivityResultLauncher (the lyrics page's permission request), handing every call on to the registered one (e.d_2). */
public final class ResultLauncher<I> extends e.d_2<I> {

    private ResultLauncher(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }

    public static <I> ResultLauncher<I> of(ActivityResultLauncher<I> launcher) {
        return new ResultLauncher<>(launcher);
    }
}
