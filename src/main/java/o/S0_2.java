package o;

import android.view.MenuItem;

/** The queue row's popup menu item handler. */
public interface S0_2 {
    void onMenuItemClick(MenuItem item);
}
