// Stands for androidx.appcompat.view.menu.MenuPopupHelper (anchor = its anchor view; show(x, y, ...) shows it at an offset).
package popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class PopupHelper extends MenuPopupHelper {
    public final View anchor;

    public PopupHelper(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor, false, androidx.appcompat.R.attr.popupMenuStyle);
        this.anchor = anchor;
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        if (useOffsets) {
            tryShow(x, y);
        } else {
            tryShow();
        }
    }
}
