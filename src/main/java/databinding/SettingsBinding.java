/*
 * Pairs the settings screen's root with its toolbar. The class is not final so that
 * ActivitySettingsBinding can extend it, while the final getRoot keeps every subclass returning
 * the coordinator.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of the settings screen (layout activity_settings) that SettingsActivity uses. */
public class SettingsBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    public SettingsBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
