package databinding;

import android.view.View;
import android.widget.LinearLayout;

/** The file-operation screen's content: a progress indicator while the task runs. */
public final class LoadingDialogBinding implements bindings.BindingHolder {
    public final LinearLayout root;

    public LoadingDialogBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
