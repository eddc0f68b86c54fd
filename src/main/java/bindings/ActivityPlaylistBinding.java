package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import playlists.LoadingProgressBar;

/** The name PlaylistActivity gives databinding.ActivityPlaylistBinding; the one inflate() builds. */
public final class ActivityPlaylistBinding extends app.databinding.ActivityPlaylistBinding {
    public ActivityPlaylistBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView list, LoadingProgressBar progress, FloatingActionButton actionButton) {
        super(root, toolbar, list, progress, actionButton);
    }
}
