/*
 * A function object that inflates the activity_settings layout with the given LayoutInflater,
 * without a parent, and wraps it in an ActivitySettingsBinding. Both the fragment container and
 * the toolbar must be present, or it throws.
 */
package settings.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.ActivitySettingsBinding;
import net.gartanix.foldplay.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import T2.Intrinsics;

public final class SettingsBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater();

    public SettingsBindingInflater() {
        // Arity 1 and the signature of ActivitySettingsBinding.inflate describe the referenced
        // function to FunctionReferenceImpl.
        super(1, ActivitySettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivitySettingsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.f("p0", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.activity_settings, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) inflate;
        // missingId always names the view checked last, so the error reports the first view found
        // absent. For example, with the container present but no toolbar, the message names
        // toolbar_settings.
        int missingId = R.id.settings_fragment_container;
        // The container is only checked for presence; the binding keeps just the root and the
        // toolbar.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.settings_fragment_container)) != null) {
            missingId = R.id.toolbar_settings;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar_settings);
            if (materialToolbar != null) {
                return new ActivitySettingsBinding(layout, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
