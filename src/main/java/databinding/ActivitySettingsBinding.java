/*
 * Adds no views or behaviour; it only passes the root and toolbar to SettingsBinding, whose
 * getRoot returns that root.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The name SettingsBindingInflater gives databinding.SettingsBinding. */
public final class ActivitySettingsBinding extends SettingsBinding {
    public ActivitySettingsBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        super(root, toolbar);
    }
}
