package databinding;

import android.view.View;
import android.widget.FrameLayout;

import net.gartanix.foldplay.R;

/**
 * The views of a one-line list row, used by three row layouts: a queue-edit row (icon, title), a
 * playlist-file row (name, check) and a colour swatch (itemCheck, itemColor). Fields a layout lacks
 * are null.
 */
public final class FileItemBinding implements bindings.BindingHolder {
    public final View root;
    public final View icon;
    public final View title;
    public final View name;
    public final View check;
    public final View itemCheck;
    public final View itemColor;

    private FileItemBinding(View root, View icon, View title, View name, View check, View itemCheck, View itemColor) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.name = name;
        this.check = check;
        this.itemCheck = itemCheck;
        this.itemColor = itemColor;
    }

    /** A colour swatch row (the int is unused). */
    public FileItemBinding(FrameLayout root, View itemCheck, View itemColor, int unused) {
        this(root, null, null, null, null, itemCheck, itemColor);
    }

    /** Binds an inflated queue-edit or playlist-file row: ids icon and title, or name and check. */
    public static FileItemBinding bind(View root) {
        return new FileItemBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.title),
                root.findViewById(R.id.name), root.findViewById(R.id.check), null, null);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
