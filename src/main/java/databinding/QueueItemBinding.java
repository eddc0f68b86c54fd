/*
 * Builds and holds one queue row: inflate creates the row from its layout and finds the title text
 * once, so a caller can keep the binding with the row and skip later lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** One row of the queue list (layout item_queue): the row and its title text. */
public final class QueueItemBinding implements bindings.BindingHolder, s1.a_2 {
    public final View root;
    public final TextView text;

    public QueueItemBinding(View root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static QueueItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, which leaves attachment to the caller.
        View view = inflater.inflate(net.gartanix.foldplay.R.layout.item_queue, parent, false);
        return new QueueItemBinding(view, (TextView) view.findViewById(net.gartanix.foldplay.R.id.queue_item_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
