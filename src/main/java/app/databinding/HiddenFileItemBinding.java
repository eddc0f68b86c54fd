/*
 * Groups one hidden-file row's views as typed fields: the root layout, the delete button and the
 * name and path labels. Unlike the other bindings here, it does not implement BindingHolder and
 * has no getRoot.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one hidden-file row (layout hidden_file_item). */
public final class HiddenFileItemBinding {
    public final ConstraintLayout rootView;
    public final ImageButton btnDelete;
    public final TextView name;
    public final TextView path;

    public HiddenFileItemBinding(ConstraintLayout rootView, ImageButton btnDelete, TextView name, TextView path) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.name = name;
        this.path = path;
    }
}
