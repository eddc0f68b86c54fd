// Stands for androidx.appcompat.view.menu.MenuPopupHelper as PopupMenu.show() uses it inline: b() = isShowing,
// f = the anchor view, d(x, y, useOffsets, showTitle) = show the popup at the anchor.
package n;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class x_2 {
    private final PopupMenu popup;
    public final View f;

    public x_2(PopupMenu popup, View anchor) {
        this.popup = popup;
        this.f = anchor;
    }

    private boolean showing;

    public boolean b() {
        return showing;
    }

    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.setOnDismissListener(menu -> showing = false);
        popup.show();
        showing = true;
    }
}
