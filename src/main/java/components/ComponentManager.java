package components;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Another name of Hilt's component managers (managers.ComponentManager). */
public final class ComponentManager extends managers.ComponentManager {
    public ComponentManager(Activity activity) {
        super(activity);
    }

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
