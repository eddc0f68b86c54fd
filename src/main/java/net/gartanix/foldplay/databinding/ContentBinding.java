package net.gartanix.foldplay.databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * The main screen's content (layout content): toolbar, path bar, folder list with its empty text
 * and progress, the play button and the bottom bar. Each view is also reachable under the name
 * MainActivity gives it.
 */
public final class ContentBinding extends app.databinding.ContentBinding {
    public final FloatingActionButton fab;
    public final TextView headerText;
    public final TextView empty;
    public final FastScrollRecyclerView mediaList;
    public final FastScrollRecyclerView list;
    public final ContentLoadingProgressBar progress;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding nowPlaying;
    /** The path bar. */
    public final RecyclerView settingsList;
    public final RecyclerView pathBar;
    public final MaterialToolbar topAppBar;
    public final MaterialToolbar toolbar;

    public ContentBinding(CoordinatorLayout root, CoordinatorLayout coordinator, FloatingActionButton fab, TextView headerText,
                          FastScrollRecyclerView mediaList, ContentLoadingProgressBar progress, BottomBarBinding bottomBar,
                          RecyclerView settingsList, MaterialToolbar topAppBar) {
        super(root, coordinator, mediaList, progress, headerText);
        this.fab = fab;
        this.headerText = headerText;
        this.empty = headerText;
        this.mediaList = mediaList;
        this.list = mediaList;
        this.progress = progress;
        this.bottomBar = bottomBar;
        this.nowPlaying = bottomBar;
        this.settingsList = settingsList;
        this.pathBar = settingsList;
        this.topAppBar = topAppBar;
        this.toolbar = topAppBar;
    }
}
