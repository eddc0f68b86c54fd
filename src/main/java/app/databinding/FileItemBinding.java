package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A search result row: the name, the parent folder's name and the menu button. */
public class FileItemBinding implements bindings.BindingHolder {
    public final View root;
    public final View menu;
    public final View text;
    public final View parentName;

    public FileItemBinding(ConstraintLayout root, ImageButton menu, TextView text, TextView parentName) {
        this.root = root;
        this.menu = menu;
        this.text = text;
        this.parentName = parentName;
    }

    public View getRoot() {
        return root;
    }
}
