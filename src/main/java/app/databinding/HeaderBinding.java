package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import net.gartanix.foldplay.R;

/** The header row of the drawer lists. */
public class HeaderBinding extends n3.HeaderBinding {
    public HeaderBinding(TextView root, TextView text) {
        super(root, text);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        TextView root = (TextView) inflater.inflate(R.layout.header, parent, false);
        return new HeaderBinding(root, root);
    }
}
