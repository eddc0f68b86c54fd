package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

/** The text_item row under the name the drawer lists use. */
public class TextItemBinding extends n3.TextItemBinding {
    public TextItemBinding(TextView root, TextView text, int unused) {
        super(root, text, unused);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView root = inflateRow(inflater, parent);
        return new TextItemBinding(root, root, 0);
    }
}
