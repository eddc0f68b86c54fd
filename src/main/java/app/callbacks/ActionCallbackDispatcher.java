/*
 * Packs eight single-argument callbacks into one Function1 and picks the behaviour by the integer
 * kind given at construction. Each branch casts the invoke argument and the stored owner to the
 * types that kind expects, then updates views or stored state on that owner. Every branch but kind
 * 6 returns Unit; kind 6 returns the value of Intrinsics.a on two media item keys. Nothing ties
 * kind to the owner's real type, so a wrong pairing fails with a ClassCastException only when
 * invoke runs. Kinds 0 to 7 have their own case, and any other value runs the default branch,
 * which unhides a file.
 */
package app.callbacks;

import androidx.core.app.NavUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.S_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playlist.PlaylistActivity;
import net.gartanix.foldplay.search.SearchActivity;
import net.gartanix.foldplay.settings.hidden.HiddenActivity;

import app.browser.FolderListAdapter;
import databinding.ActivityPlaylistBinding;
import app.databinding.ActivitySearchBinding;
import app.hiddenfiles.HiddenFilesViewModel;
import app.media.MediaItem;
import app.player.ui.LyricsFragment;
import app.player.ui.MediaInfoFragment;
import app.player.ui.TrackInfoBinder;
import app.search.SearchResultAdapter;

import playlists.PlaylistAdapter;
import playlist.chooser.PlaylistSwipeCallback;

/**
 * Handles action/result callbacks that update state or call into an owner object.
 */
public final class ActionCallbackDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 7 each have a case, and any other value falls to the
     * default hidden-file branch.
     */
    public final int kind;
    /**
     * Object the callback acts on; its real type depends on kind: an activity, a fragment, a
     * StringBuilder or a MediaItem.
     */
    public final Object owner;

    /**
     * Stores both values as given; nothing checks that kind matches the owner's type.
     */
    public ActionCallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                // The new bookmark list is stored on the activity and the same list instance is
                // handed to the adapter, so both refer to one list. The menu is invalidated last
                // so it is rebuilt against the new list.
                List list = (List) obj;
                int i = MainActivity.REQUEST_CODE;
                MainActivity activity = (MainActivity) obj2;
                Intrinsics.f("this$0", activity);
                Intrinsics.c(list);
                activity.bookmarkList = list;
                FolderListAdapter adapter = activity.bookmarkAdapter;
                // If the adapter field was never assigned, this branch throws, but bookmarkList
                // has already been replaced by then.
                if (adapter == null) {
                    Intrinsics.n("bookmarkAdapter");
                    throw null;
                }
                adapter.items = list;
                adapter.f();
                activity.invalidateOptionsMenu();
                return unit;
            case 1:
                Object value = obj;
                // The emitted value is ignored; any emission just makes the hosting now-playing
                // screen refresh its track info.
                LyricsFragment lyricsFragment = (LyricsFragment) obj2;
                Intrinsics.f("this$0", lyricsFragment);
                lyricsFragment.getNowPlayingActivity().updateNowPlayingInfo();
                return unit;
            case 2:
                String str = (String) obj;
                StringBuilder sb = (StringBuilder) obj2;
                Intrinsics.f("$sb", sb);
                Intrinsics.f("it", str);
                // Keeps what follows the last ']' of the line, trimmed, with the whole line passed
                // as the fallback value, then adds a newline. For example, "[00:12]Hello " appends
                // "Hello" and a line break, so calling this once per line builds text with the
                // bracket prefixes stripped.
                sb.append(text.StringSplitUtils.trim(text.StringSplitUtils.substringAfterLast(str, ']', str)).toString());
                sb.append('\n');
                return unit;
            case 3:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                Float[] speeds = NowPlayingActivity.playbackSpeeds;
                NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) obj2;
                Intrinsics.f("this$0", nowPlayingActivity);
                Intrinsics.f("$this$addCallback", callback);
                // Back handling: the parent intent comes from the activity's declared parent.
                // CLEAR_TOP with SINGLE_TOP brings an existing parent instance forward instead of
                // stacking a new one, and then this screen finishes. With no declared parent the
                // intent is null and the press does nothing.
                Intent intent = NavUtils.getParentActivityIntent(nowPlayingActivity);
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    nowPlayingActivity.startActivity(intent);
                    nowPlayingActivity.finish();
                }
                return unit;
            case 4:
                Object value2 = obj;
                MediaInfoFragment mediaInfoFragment = (MediaInfoFragment) obj2;
                Intrinsics.f("this$0", mediaInfoFragment);
                // The emitted value is ignored; each call builds a fresh TrackInfoBinder for this
                // fragment and passes it on, so every emission triggers a new run.
                c3.v_2.i(S_2.f(mediaInfoFragment.u()), null, new TrackInfoBinder(mediaInfoFragment, null), 3);
                return unit;
            case 5:
                List list2 = (List) obj;
                int i2 = PlaylistActivity.DEFAULT_FLAGS;
                PlaylistActivity playlistActivity = (PlaylistActivity) obj2;
                Intrinsics.f("this$0", playlistActivity);
                // A null list is skipped entirely. Any non-null list, even an empty one, rebuilds
                // the adapter, the subtitle and the swipe and selection state.
                if (list2 != null) {
                    ((ActivityPlaylistBinding) playlistActivity.getBinding()).progressBar.a();
                    ActionBar actionBar = playlistActivity.getSupportActionBar();
                    if (actionBar != null) {
                        // The size is passed twice, once to pick the plural form and once as the
                        // format argument, so 1 and 12 items get different wording.
                        actionBar.setSubtitle(playlistActivity.getResources().getQuantityString(2131755015, list2.size(), Integer.valueOf(list2.size())));
                    }
                    playlistActivity.items = list2;
                    boolean z = !playlistActivity.recentPlaylist;
                    // A new adapter is created on every emission; its flag is true for every
                    // playlist except the recent one.
                    playlistActivity.adapter = new PlaylistAdapter(z, playlistActivity);
                    ActivityPlaylistBinding playlistBinding = (ActivityPlaylistBinding) playlistActivity.getBinding();
                    PlaylistAdapter playlistAdapter = playlistActivity.adapter;
                    if (playlistAdapter == null) {
                        Intrinsics.n("adapter");
                        throw null;
                    }
                    playlistBinding.recyclerView.setAdapter(playlistAdapter);
                    // Swipe handling is attached only for non-recent playlists. swipe_to_remove
                    // (default true) is read once here, so a changed preference takes effect on
                    // the next list emission.
                    if (!playlistActivity.recentPlaylist) {
                        PlaylistAdapter swipeAdapter = playlistActivity.adapter;
                        if (swipeAdapter == null) {
                            Intrinsics.n("adapter");
                            throw null;
                        }
                        SharedPreferences sharedPreferences = playlistActivity.preferences2;
                        if (sharedPreferences == null) {
                            Intrinsics.n("prefs");
                            throw null;
                        }
                        boolean z2 = sharedPreferences.getBoolean("swipe_to_remove", true);
                        PlaylistSwipeCallback swipeCallback = new PlaylistSwipeCallback(swipeAdapter, z2);
                        (playlistActivity.selectionHelper = new helpers.SelectionHelper(swipeCallback)).attachTo(((ActivityPlaylistBinding) playlistActivity.getBinding()).recyclerView);
                    }
                    // When a selection is in progress, the new adapter gets the activity's
                    // selection array itself, not a copy, so both see the same flags. The adapter
                    // is then refreshed and selection mode restarted.
                    if (playlistActivity.selecting) {
                        PlaylistAdapter selectionAdapter = playlistActivity.adapter;
                        if (selectionAdapter == null) {
                            Intrinsics.n("adapter");
                            throw null;
                        }
                        selectionAdapter.selecting = true;
                        boolean[] zArr = playlistActivity.selection;
                        Intrinsics.f("<set-?>", zArr);
                        selectionAdapter.selection = zArr;
                        PlaylistAdapter refreshAdapter = playlistActivity.adapter;
                        if (refreshAdapter == null) {
                            Intrinsics.n("adapter");
                            throw null;
                        }
                        refreshAdapter.f();
                        playlistActivity.startSelectionMode();
                    }
                }
                return unit;
            case 6:
                MediaItem mediaItem = (MediaItem) obj;
                MediaItem other = (MediaItem) obj2;
                // Only the two key fields are passed to Intrinsics.a, and its result is returned
                // instead of Unit, so no other MediaItem field affects the outcome.
                return Intrinsics.a(mediaItem.key, other.key);
            case 7:
                List list3 = (List) obj;
                SearchActivity searchActivity = (SearchActivity) obj2;
                Intrinsics.f("this$0", searchActivity);
                int i3 = SearchActivity.DEFAULT_VALUE;
                ActivitySearchBinding binding = (ActivitySearchBinding) searchActivity.getBinding();
                // The progress bar is hidden first, then exactly one view is shown: the empty view
                // for a null or empty result, otherwise the list. The other view's visibility is
                // left untouched.
                binding.progressBar.setVisibility(View.GONE);

                View shownView;

                if (list3 == null || list3.isEmpty()) {
                    shownView = binding.emptyView;
                } else {
                    shownView = binding.recyclerView;
                }
                shownView.setVisibility(View.VISIBLE);

                SearchResultAdapter searchResultAdapter = searchActivity.resultsAdapter;
                if (searchResultAdapter == null) {
                    Intrinsics.n("adapter");
                    throw null;
                }
                // The adapter receives the result even when it is null.
                searchResultAdapter.submitList(list3);

                // Only a non-null result leads to the lifecycleHolder call; a null result leaves
                // it as it is.
                if (list3 != null) {
                    androidx.lifecycle.D_2 liveData = searchActivity.lifecycleHolder;
                    if (liveData != null) {
                        liveData.g(searchActivity);
                    }
                }
                return unit;
            default:
                String filePath = (String) obj;
                int i4 = HiddenActivity.REQUEST_CODE;
                HiddenActivity hiddenActivity = (HiddenActivity) obj2;
                Intrinsics.f("this$0", hiddenActivity);
                Intrinsics.f("filePath", filePath);

                // Unhides a file by deleting its path key from the hidden-files preferences.
                // apply() writes in the background, and removing a path that was never stored
                // changes nothing.
                HiddenFilesViewModel hiddenFilesViewModel = (HiddenFilesViewModel) hiddenActivity.viewModel.getValue();

                hiddenFilesViewModel.hiddenPrefs.edit().remove(filePath).apply();
                return unit;
        }
    }
}
