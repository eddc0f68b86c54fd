package fragments;

import androidx.activity.result.ActivityResultLauncher;

/** Another name of the settings screens' launcher (fragment.PermissionLauncher). */
public final class FragmentResultLauncher extends fragment.PermissionLauncher {
    public FragmentResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
