package menus;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.core.view.MenuProvider;

/** A MenuProvider whose menu is built in onCreateOptionsMenu(menu, inflater). */
public interface OptionsMenuCallbacks extends MenuProvider {
    void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        onCreateOptionsMenu(menu, menuInflater);
    }
}
