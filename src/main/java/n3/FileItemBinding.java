/*
 * bind wraps an inflated folder-list row, whose root must be a LinearLayout, by finding its text
 * and checkbox children by id. If a child is missing, bind throws a NullPointerException naming
 * that id's resource. id is switched to the checkbox only after the text is found, so the message
 * names the first lookup that failed.
 */
package n3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.gartanix.foldplay.R;

/** A row of the folder list (layouts track_item and folder_item): the name and the selection mark. */
public class FileItemBinding implements bindings.BindingHolder {
    public final View root;
    public final View text;
    public final View checkbox;

    public FileItemBinding(LinearLayout root, TextView text, ImageView checkbox) {
        this.root = root;
        this.text = text;
        this.checkbox = checkbox;
    }

    public static FileItemBinding bind(View rootView) {
        int id = R.id.text;
        TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            id = R.id.checkbox;
            ImageView checkbox = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                return new FileItemBinding((LinearLayout) rootView, text, checkbox);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
