package Z;

import android.view.View;

/** androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
