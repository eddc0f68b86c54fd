package support;

import android.view.View;

/** androidx.viewbinding.ViewBindings.findChildViewById. */
public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
