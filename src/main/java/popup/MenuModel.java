// Stands for androidx.appcompat.view.menu.MenuBuilder (a popup's menu).
package popup;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
