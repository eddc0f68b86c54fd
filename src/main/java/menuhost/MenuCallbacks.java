package menuhost;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

/**
 * A fragment registered as its activity's MenuProvider: the provider calls go to the fragment's own
 * onCreateOptionsMenu / onOptionsItemSelected, which the now-playing pages override.
 */
public interface MenuCallbacks extends MenuProvider {
    void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    boolean onOptionsItemSelected(MenuItem item);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return onOptionsItemSelected(menuItem);
    }
}
