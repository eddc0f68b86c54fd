package fragment;

import androidx.activity.result.ActivityResultLauncher;

/** A registered activity-result launcher, as the settings screens hold it. */
public class PermissionLauncher {
    public final ActivityResultLauncher launcher;

    public PermissionLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void launch(Object input) {
        launcher.launch(input);
    }
}
