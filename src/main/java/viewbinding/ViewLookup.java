package viewbinding;

import android.view.View;

/** androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
