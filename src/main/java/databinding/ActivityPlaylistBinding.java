/*
 * Holds direct references to the playlist screen's five views so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and looks each child up once by
 * id. getRoot hands back the coordinator as the view to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.gartanix.foldplay.R;

import playlists.LoadingProgressBar;

/**
 * The views of R.layout.activity_playlist, shown by PlaylistActivity (a saved playlist) and PlaylistOpenActivity
 * (an opened .m3u): actionButton is the play button, shown once a list is loaded.
 */
public final class ActivityPlaylistBinding implements bindings.BindingHolder {
    public final CoordinatorLayout coordinator;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final LoadingProgressBar progressBar;
    public final FloatingActionButton actionButton;

    public ActivityPlaylistBinding(CoordinatorLayout coordinator, MaterialToolbar toolbar, RecyclerView recyclerView,
                                   LoadingProgressBar progressBar, FloatingActionButton actionButton) {
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
    }

    public static ActivityPlaylistBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is attached nowhere, so the caller must attach the returned root itself.
        View view = inflater.inflate(R.layout.activity_playlist, null, false);
        // The cast assumes the layout's root is a CoordinatorLayout and throws ClassCastException
        // otherwise; findViewById returns null for an id the layout lacks, so such a field fails
        // only where it is used.
        return new ActivityPlaylistBinding((CoordinatorLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.list), view.findViewById(R.id.progress), view.findViewById(R.id.action_button));
    }

    @Override
    public final View getRoot() {
        return coordinator;
    }
}
