// Stands for androidx.core.view.MenuProvider (d = onCreateMenu, m = onMenuItemSelected, g = onMenuClosed, n = onPrepareMenu).
package R;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public interface t_2 extends MenuProvider {
    void d(Menu menu, MenuInflater menuInflater);

    boolean m(MenuItem menuItem);

    void g(Menu menu);

    void n(Menu menu);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        d(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return m(menuItem);
    }

    @Override
    default void onMenuClosed(Menu menu) {
        g(menu);
    }

    @Override
    default void onPrepareMenu(Menu menu) {
        n(menu);
    }
}
