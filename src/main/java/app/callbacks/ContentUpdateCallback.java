/*
 * Two callbacks that refresh a screen after a list arrives; kind 0 fills MainActivity's file
 * browser from a StorageFileLoadResult and any other kind shows the hidden-files list. The owner
 * is the activity, and the payload is what the branch writes into: the content binding for kind 0,
 * the HiddenFileAdapter otherwise. The browser branch installs a new FileListAdapter on every
 * call, restores the scroll position and sets a count subtitle. The hidden-files branch toggles
 * the list and empty views and submits the list.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.transition.TransitionManager;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

import k1.L_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.settings.hidden.HiddenActivity;

import app.browser.StorageFileLoadResult;
import app.browser.FileListAdapter;
import app.databinding.ActivityHiddenBinding;
import net.gartanix.foldplay.databinding.ContentBinding;
import app.hiddenfiles.HiddenFileAdapter;
import app.playback.media.PositionStore;

/**
 * Handles callbacks that update content based on a result (loaded data, filtered lists, etc.).
 */
public final class ContentUpdateCallback implements Function1 {
    public final int kind;
    /**
     * Activity the callback updates; each branch casts it to its own activity type.
     */
    public final ThemedActivity owner;
    /**
     * Companion object whose type depends on kind: a ContentBinding for the browser branch, a
     * HiddenFileAdapter for the hidden-files branch.
     */
    public final Object payload;

    public ContentUpdateCallback(ThemedActivity themedActivity, Object obj, int i) {
        this.kind = i;
        this.owner = themedActivity;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.payload;
        ThemedActivity viewBinding = this.owner;
        switch (this.kind) {
            case 0:
                StorageFileLoadResult loadResult = (StorageFileLoadResult) obj;
                int i = MainActivity.REQUEST_CODE;
                MainActivity activity = (MainActivity) viewBinding;
                Intrinsics.f("this$0", activity);
                ContentBinding binding = (ContentBinding) obj2;
                Intrinsics.f("$this_with", binding);
                List files = loadResult.files;
                // A null or empty file list fades into the empty state: a new adapter is built
                // without files, the spinner hides and the subtitle is set from a fixed string.
                if (files == null || files.isEmpty()) {
                    // No files to display
                    androidx.transition.Fade fade = activity.fade;
                    if (fade == null) {
                        Intrinsics.n("fade");
                        throw null;
                    }
                    // The delayed transition is started before the views change so those changes
                    // are animated with the fade.
                    TransitionManager.beginDelayedTransition((CoordinatorLayout) binding.coordinator, fade);
                    ((FastScrollRecyclerView) binding.list).setAdapter(activity.adapter = new FileListAdapter(activity, null, 6));
                    ((ContentLoadingProgressBar) binding.progress).hide();
                    binding.empty.setVisibility(View.VISIBLE);
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle(activity.getString(2131820843));
                    }
                } else {
                    Uri uri = null;
                    // With highlight_last_played on, the last-played entry is looked up under
                    // "last_song-" plus the parent Uri string, e.g. parent U gives key
                    // "last_song-U". A missing parent or missing entry leaves the highlight Uri
                    // null.
                    if (activity.getPrefs().getBoolean("highlight_last_played", false)) {
                        PositionStore positionStore = activity.positionManager;
                        if (positionStore == null) {
                            Intrinsics.n("positionManager");
                            throw null;
                        }

                        Uri uri2 = loadResult.parentUri;
                        if (uri2 != null) {
                            String string2 = positionStore.positions.getString("last_song-" + uri2, null);
                            if (string2 != null) {
                                uri = Uri.parse(string2);
                            }
                        }
                    }
                    ((FastScrollRecyclerView) binding.list).setAdapter(activity.adapter = new FileListAdapter(activity, files, uri));
                    androidx.transition.Fade fade = activity.fade;
                    if (fade == null) {
                        Intrinsics.n("fade");
                        throw null;
                    }
                    TransitionManager.beginDelayedTransition((CoordinatorLayout) binding.coordinator, fade);
                    ((ContentLoadingProgressBar) binding.progress).hide();
                    ((FastScrollRecyclerView) binding.list).setVisibility(View.VISIBLE);
                    // Scroll restore follows a priority order. Saved layout state wins. Without
                    // it, only a back navigation jumps to the position stored for the current
                    // folder, and a null current Uri is looked up under the literal key "null". A
                    // stored value of -1 means no position and leaves scrolling alone.
                    if (activity.savedListState != null) {
                        RecyclerView.LayoutManager layoutManager2 = ((FastScrollRecyclerView) binding.list).getLayoutManager();
                        if (layoutManager2 != null) {
                            layoutManager2.onRestoreInstanceState(activity.savedListState);
                        }
                    } else if (activity.navAction == SkipDirection.BACK) {
                        SharedPreferences sharedPreferences6 = activity.viewPrefs;
                        if (sharedPreferences6 == null) {
                            Intrinsics.n("viewPrefs");
                            throw null;
                        }
                        Uri uri3 = activity.currentUri;
                        String uri4 = uri3 != null ? uri3.toString() : null;
                        if (uri4 == null) {
                            uri4 = "null";
                        }
                        int position = sharedPreferences6.getInt(uri4, -1);
                        if (position != -1) {
                            RecyclerView.LayoutManager layoutManager3 = ((FastScrollRecyclerView) binding.list).getLayoutManager();
                            if (layoutManager3 != null) {
                                layoutManager3.scrollToPosition(position);
                            }
                        }
                    }
                    // The file and folder counts each pick their own plural form, e.g. 3 files and
                    // 1 folder, and the two strings are combined into one subtitle.
                    String quantityString = activity.getResources().getQuantityString(2131755015, loadResult.fileCount, Integer.valueOf(loadResult.fileCount));
                    Intrinsics.e("getQuantityString(...)", quantityString);
                    String quantityString2 = activity.getResources().getQuantityString(2131755014, loadResult.folderCount, Integer.valueOf(loadResult.folderCount));
                    Intrinsics.e("getQuantityString(...)", quantityString2);
                    ActionBar actionBar = activity.getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setSubtitle(activity.getString(2131821120, quantityString, quantityString2));
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                int i2 = HiddenActivity.REQUEST_CODE;
                ThemedActivity activity2 = (HiddenActivity) viewBinding;
                Intrinsics.f("this$0", activity2);

                HiddenFileAdapter adapter = (HiddenFileAdapter) obj2;
                Intrinsics.f("$adapter", adapter);
                // The list must be non-null here. Exactly one of the list view and the empty view
                // ends up visible.
                if (list.isEmpty()) {
                    View emptyView = ((ActivityHiddenBinding) activity2.getBinding()).hiddenList;
                    Intrinsics.e("hiddenList", emptyView);
                    emptyView.setVisibility(View.GONE);

                    View view = ((ActivityHiddenBinding) activity2.getBinding()).hiddenEmpty;
                    Intrinsics.e("hiddenEmpty", view);
                    view.setVisibility(View.VISIBLE);
                } else {
                    View emptyView = ((ActivityHiddenBinding) activity2.getBinding()).hiddenList;
                    Intrinsics.e("hiddenList", emptyView);
                    emptyView.setVisibility(View.VISIBLE);

                    View view = ((ActivityHiddenBinding) activity2.getBinding()).hiddenEmpty;
                    Intrinsics.e("hiddenEmpty", view);
                    view.setVisibility(View.GONE);
                }

                // The list is submitted in both cases, so an empty result also replaces whatever
                // rows were shown before.
                adapter.submitList(list, null);

                return unit;
        }
    }
}
