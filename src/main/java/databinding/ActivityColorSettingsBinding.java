package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of the colour settings screen (layout activity_color_settings) that its activity uses: root and toolbar, as SettingsBinding. */
public final class ActivityColorSettingsBinding extends SettingsBinding {

    public ActivityColorSettingsBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        super(root, toolbar);
    }
}
