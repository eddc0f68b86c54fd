package fragments;

import androidx.activity.result.ActivityResultLauncher;

/** A registered activity-result launcher, as the settings screens hold it. */
public final class FragmentResultLauncher {
    public final ActivityResultLauncher launcher;

    public FragmentResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
