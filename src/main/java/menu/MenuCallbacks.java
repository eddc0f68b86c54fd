/*
 * Lets a class with fragment-style options-menu methods act as an androidx MenuProvider. Each of
 * the four default provider methods passes its arguments to the matching options-menu method, so
 * implementers write only those four. onMenuItemSelected returns whatever onOptionsItemSelected
 * returns, where true marks the item as handled.
 */
package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/** A MenuProvider whose callbacks are a fragment's options-menu methods. */
public interface MenuCallbacks extends MenuProvider {
    void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    void onPrepareOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    void onOptionsMenuClosed(Menu menu);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    default void onPrepareMenu(Menu menu) {
        onPrepareOptionsMenu(menu);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return onOptionsItemSelected(menuItem);
    }

    @Override
    default void onMenuClosed(Menu menu) {
        onOptionsMenuClosed(menu);
    }
}
