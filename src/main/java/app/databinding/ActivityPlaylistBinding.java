package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import playlists.LoadingProgressBar;

/** The name PlaylistOpenActivity and ActionCallbackDispatcher give databinding.ActivityPlaylistBinding. */
public class ActivityPlaylistBinding extends databinding.ActivityPlaylistBinding {
    protected ActivityPlaylistBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView list, LoadingProgressBar progress, FloatingActionButton actionButton) {
        super(root, toolbar, list, progress, actionButton);
    }
}
