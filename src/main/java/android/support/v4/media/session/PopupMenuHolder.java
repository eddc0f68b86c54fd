// Stands for androidx.appcompat.widget.PopupMenu (menu, its click listener, popupHelper): a menu popped up at an anchor view.
package android.support.v4.media.session;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import popup.MenuModel;
import popup.PopupHelper;

public final class PopupMenuHolder {
    public final MenuModel menu;
    /**
     * May be null or assigned after construction, because the menu callback reads it only when an
     * item is selected.
     */
    public o.S0_2 listener;
    public final PopupHelper popupHelper;

    public PopupMenuHolder(Context context, View anchor) {
        this.menu = new MenuModel(context);
        this.menu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                // The listener's own return value is dropped. The result is true whenever a
                // listener is set, and false, meaning unhandled, when none is.
                if (listener != null) {
                    listener.onMenuItemClick(item);
                }
                return listener != null;
            }

            @Override
            public void onMenuModeChange(MenuBuilder builder) {
            }
        });
        this.popupHelper = new PopupHelper(context, menu, anchor);
    }
}
