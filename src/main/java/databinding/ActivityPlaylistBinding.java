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
 * (an opened .m3u). The screens name some views twice: list = recyclerView, progress = progressBar =
 * progressIndicator, contentView = actionButton (the play button, shown once a list is loaded), coordinator = root.
 */
public class ActivityPlaylistBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final RecyclerView list;
    public final LoadingProgressBar progressBar;
    public final LoadingProgressBar progress;
    public final LoadingProgressBar progressIndicator;
    public final FloatingActionButton actionButton;
    public final FloatingActionButton contentView;

    protected ActivityPlaylistBinding(CoordinatorLayout root, MaterialToolbar toolbar, RecyclerView list, LoadingProgressBar progress, FloatingActionButton actionButton) {
        this.root = root;
        this.coordinator = root;
        this.toolbar = toolbar;
        this.recyclerView = list;
        this.list = list;
        this.progressBar = progress;
        this.progress = progress;
        this.progressIndicator = progress;
        this.actionButton = actionButton;
        this.contentView = actionButton;
    }

    public static ActivityPlaylistBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_playlist, null, false);
        return new bindings.ActivityPlaylistBinding((CoordinatorLayout) view, view.findViewById(R.id.toolbar),
                view.findViewById(R.id.list), view.findViewById(R.id.progress), view.findViewById(R.id.action_button));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
