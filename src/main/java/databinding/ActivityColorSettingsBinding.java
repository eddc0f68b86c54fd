package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of the colour settings screen (layout activity_color_settings) that its activity uses. */
public final class ActivityColorSettingsBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    public final MaterialToolbar toolbar;

    public ActivityColorSettingsBinding(CoordinatorLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public final View root() {
        return root;
    }
}
