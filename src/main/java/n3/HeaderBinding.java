/*
 * Wraps the drawer's header layout, whose root is itself a TextView, so inflate passes that one
 * view as both root and text. Inflating with attachToRoot false uses parent only for layout
 * parameters, so the caller must add the view.
 */
package n3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.gartanix.foldplay.R;

/** A section header of the drawer (layout header): its root is its text. */
public final class HeaderBinding implements bindings.BindingHolder {
    public final TextView root;
    public final TextView text;

    public HeaderBinding(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView root = (TextView) inflater.inflate(R.layout.header, parent, false);
        return new HeaderBinding(root, root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
