package n3;

import android.view.View;
import android.widget.TextView;

/** A section header of the drawer (layout header): its root is its text. */
public class HeaderBinding implements bindings.BindingHolder {
    public final TextView root;
    public final TextView text;

    public HeaderBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
