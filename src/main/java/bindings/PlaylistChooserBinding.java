package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

/** The views of the launcher shortcut picker (PlaylistChooserActivity): the list of playlists. */
public final class PlaylistChooserBinding implements BindingHolder {
    public final LinearLayout root;
    public final ListView list;

    public PlaylistChooserBinding(LinearLayout root, ListView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
