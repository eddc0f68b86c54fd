// Stands for androidx.viewbinding.ViewBinding (getRoot).
package bindings;

import androidx.viewbinding.ViewBinding;

public interface BindingHolder extends ViewBinding {
    /** The root view, as ThemedActivity asks for it. */
    default android.view.View root() {
        return getRoot();
    }
}
