package Z;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById. */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
