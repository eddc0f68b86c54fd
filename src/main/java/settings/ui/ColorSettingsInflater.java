/*
 * Inflates the color-settings activity layout and wraps it in an ActivityColorSettingsBinding,
 * exposed as a one-argument function through the shared INSTANCE. invoke requires a
 * FragmentContainerView and a toolbar. It then builds the binding from the root CoordinatorLayout
 * and that toolbar.
 */
package settings.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.ActivityColorSettingsBinding;
import kotlin.jvm.functions.Function1;
import net.gartanix.foldplay.R;
import runtime.Checks;
import runtime.FunctionRef;

public final class ColorSettingsInflater extends FunctionRef implements Function1 {
    public static final ColorSettingsInflater INSTANCE = new ColorSettingsInflater();

    public ColorSettingsInflater() {
        // The super call records arity 1 and ActivityColorSettingsBinding.inflate with its
        // signature as the method this object refers to.
        super(1, ActivityColorSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityColorSettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Checks.checkNotNullParameter("p0", layoutInflater);
        // A null parent with attachToRoot false returns the inflated root itself, which is then
        // cast to CoordinatorLayout.
        View inflate = layoutInflater.inflate(2131492892, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) inflate;
        int missingId = R.id.fragmentContainerView;
        // The container is only checked for presence and not stored. missingId tracks which lookup
        // failed, so the exception names that view.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragmentContainerView)) != null) {
            missingId = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (materialToolbar != null) {
                return new ActivityColorSettingsBinding(layout, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
