/*
 * Inflates the one-line row without attaching it to parent and wraps it so that root and text are
 * the same TextView. The cast in inflateRow needs the layout's root to be a TextView. inflateRow
 * is public so callers can get the bare view without the wrapper, and the constructor's int
 * argument is ignored.
 */
package n3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.gartanix.foldplay.R;

/** A one-line row whose root is its text (layout text_item and the drawer rows). */
public final class TextItemBinding implements bindings.BindingHolder {
    public final TextView root;
    public final TextView text;

    public TextItemBinding(TextView root, TextView text, int unused) {
        this.root = root;
        this.text = text;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView root = inflateRow(inflater, parent);
        return new TextItemBinding(root, root, 0);
    }

    public static TextView inflateRow(LayoutInflater inflater, ViewGroup parent) {
        return (TextView) inflater.inflate(R.layout.text_item, parent, false);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
