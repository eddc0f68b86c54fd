/*
 * One OnClickListener class serves many list rows and one dialog button. The constructor stores
 * two objects and an integer kind, and onClick casts them to the types that kind implies. Callers
 * must match each kind with the right argument order: kind 0 takes the adapter first, most list
 * kinds take the holder first, and kind 8 takes a binding then a fragment. A mismatch throws
 * ClassCastException. List branches read the holder's adapter position at click time and skip -1;
 * kind 0 leaves that check to openSegment. The branches navigate the MainActivity, fill the
 * PlaybackQueue, toggle per-row selection arrays, or validate dialog input.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageVolume;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.widget.WidgetRefreshTask;
import callback.FolderCallback;
import collections.ListFactory;
import core.PlaceEntry;
import databinding.PlaylistDialogBinding;
import app.hiddenfiles.HiddenFile;
import app.hiddenfiles.HiddenFileAdapter;
import app.hiddenfiles.HiddenFileViewHolder;
import d0.ActionIntents;
import playlist.PlaylistAdapter;
import playlist.PlaylistViewHolder;
import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import app.player.ui.QueueItemViewHolder;
import settings.ui.ColorAdapter;
import settings.ui.ColorViewHolder;
import playlistui.PlaylistEntryViewHolder;
import playlist.chooser.PlaylistDialogFragment;
import playlist.chooser.PlaylistSelectionListener;
import androidx.activity.result.ActivityResultLauncher;
import T2.Intrinsics;
import text.StringSplitUtils;
import app.actions.QueueTask;
import app.callbacks.Navigator;
import app.callbacks.SelectionActivity;
import app.callbacks.SkipDirection;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.playlist.PlaylistActivity;

/* Shared click listener; kind selects which list item or dialog button it serves. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 through 9 have their own cases; any other value takes the hidden-file branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind; the field is typed Object so one class can serve every pairing.
     */
    public final Object first;
    public final Object second;

    public ClickDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BreadcrumbAdapter breadcrumbAdapter = (BreadcrumbAdapter) this.first;
                Intrinsics.checkNotNullParameter("", breadcrumbAdapter);
                BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) this.second;
                Intrinsics.checkNotNullParameter("", breadcrumbViewHolder);
                // Kind 0 passes the position unchecked; openSegment itself returns on -1.
                breadcrumbAdapter.openSegment(breadcrumbViewHolder.getAdapterPosition(), SkipDirection.JUMP);
                return;
            case 1:
                PlaceViewHolder placeViewHolder = (PlaceViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", placeViewHolder);
                PlacesAdapter placesAdapter = (PlacesAdapter) this.second;
                Intrinsics.checkNotNullParameter("", placesAdapter);
                int placePosition = placeViewHolder.getAdapterPosition();
                if (placePosition != -1) {
                    MainActivity mainActivity = placesAdapter.activity;
                    // The last entry is the "add place" item
                    if (placePosition == placesAdapter.getItemCount() - 1) {
                        // The drawer is closed before the add-place picker is launched. If the
                        // launcher is still unset, an uninitialized-property exception is thrown.
                        mainActivity.closeDrawer();
                        ActivityResultLauncher addPlaceLauncher = mainActivity.addPlaceLauncher;
                        if (addPlaceLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addPlaceLauncher");
                            throw null;
                        }
                        addPlaceLauncher.launch(null);
                    } else {
                        // Only String place values are navigated; other value types are ignored.
                        // Any exception from parsing or navigating is caught and dropped, so the
                        // tap simply does nothing.
                        Object placeValue = ((PlaceEntry) placesAdapter.places.get(placePosition)).value;
                        if (placeValue instanceof String) {
                            try {
                                Uri parse = Uri.parse((String) placeValue);
                                Intrinsics.checkNotNull(parse);
                                int selection = MainActivity.defaultSelection;
                                mainActivity.navigateToUri(parse, SkipDirection.JUMP);
                            } catch (Exception unused) {
                            }
                        }
                    }
                }
                return;
            case 2:
                TextViewHolder pathViewHolder = (TextViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", pathViewHolder);
                StorageListAdapter pathListAdapter = (StorageListAdapter) this.second;
                Intrinsics.checkNotNullParameter("", pathListAdapter);
                int pathPosition = pathViewHolder.getAdapterPosition();
                if (pathPosition != -1) {
                    // Storage list items are filesystem path strings, opened as file URIs.
                    Uri fromFile = Uri.fromFile(new File((String) pathListAdapter.getItem(pathPosition)));
                    Intrinsics.checkNotNullExpressionValue("fromFile(...)", fromFile);
                    int pathSelection = MainActivity.defaultSelection;
                    pathListAdapter.activity.navigateToUri(fromFile, SkipDirection.JUMP);
                    return;
                }
                return;
            case 3:
                CheckableViewHolder fileViewHolder = (CheckableViewHolder) this.first;
                FileListAdapter fileListAdapter = (FileListAdapter) this.second;
                Intrinsics.checkNotNullParameter("$viewHolder", fileViewHolder);
                Intrinsics.checkNotNullParameter("", fileListAdapter);
                int filePosition = fileViewHolder.getAdapterPosition();
                if (filePosition != -1) {
                    MediaItem mediaItem = (MediaItem) fileListAdapter.files.get(filePosition);
                    // In selection mode a tap toggles the row's flag, adjusts the activity's count
                    // in the same direction, and redraws the row instead of opening it. selected
                    // is indexed by adapter position, so it must be as long as files.
                    if (fileListAdapter.selectionMode) {
                        boolean[] selectedFlags = fileListAdapter.selected;
                        selectedFlags[filePosition] = !selectedFlags[filePosition];
                        SelectionActivity selectionActivity = fileListAdapter.activity;
                        if (selectedFlags[filePosition]) {
                            selectionActivity.incrementSelectionCount();
                        } else {
                            selectionActivity.decrementSelectionCount();
                        }
                        fileListAdapter.notifyItemChanged(filePosition);
                        return;
                    }
                    ItemType itemType = mediaItem.type;
                    if (itemType == ItemType.SONG) {
                        SharedPreferences sharedPreferences = fileListAdapter.prefs;
                        // The song-tap action is read from preferences and defaults to
                        // "play_folder". A null or unknown value does nothing.
                        String action = sharedPreferences.getString(fileListAdapter.activity.getString(R.string.pref_song_click_action), "play_folder");
                        if (action != null) {
                            switch (action) {
                                case "enqueue_folder":
                                    // Emptiness is captured before the songs are added; after
                                    // addAll it would no longer reflect the prior state.
                                    boolean wasEmpty = fileListAdapter.manager.queue.isEmpty();
                                    PlaybackQueue folderQueue = fileListAdapter.manager;
                                    List files = fileListAdapter.files;
                                    folderQueue.getClass();
                                    Intrinsics.checkNotNullParameter("files", files);
                                    ArrayList songs = new ArrayList<>();
                                    // Only SONG items from the folder are queued. For example, a
                                    // folder with 3 songs and 2 subfolders adds 3, and the toast
                                    // uses the plural for 3.
                                    for (Object element : files) {
                                        if (((MediaItem) element).type == ItemType.SONG) {
                                            songs.add(element);
                                        }
                                    }
                                    // The songs are appended while holding the queue object's
                                    // monitor.
                                    synchronized (folderQueue) {
                                        folderQueue.queue.addAll(songs);
                                    }
                                    int size = songs.size();
                                    MainActivity folderActivity = fileListAdapter.activity;
                                    Toast.makeText(folderActivity.getApplicationContext(), folderActivity.getResources().getQuantityString(R.plurals.items_added_to_queue, size, Integer.valueOf(size)), Toast.LENGTH_SHORT).show();
                                    // Playback is started only when the queue was empty before;
                                    // otherwise the songs just wait in the queue.
                                    if (wasEmpty) {
                                        folderActivity.playAll();
                                    }
                                    return;
                                case "play_song":
                                    // The queue is replaced by this single song at index 0; the
                                    // break then falls through to playAll.
                                    fileListAdapter.manager.clear();
                                    fileListAdapter.manager.loadQueue(ListFactory.arrayListOf(new MediaItem[]{(MediaItem) fileListAdapter.files.get(filePosition)}), 0);
                                    break;
                                case "play_folder":
                                    PlaybackQueue playQueue = fileListAdapter.manager;
                                    List folderFiles = fileListAdapter.files;
                                    MediaItem selected = (MediaItem) folderFiles.get(filePosition);
                                    // Loading the folder is handed to the queue's executor as a
                                    // QueueTask carrying the whole list and the tapped item, with
                                    // a FolderCallback of kind 1 on this adapter. playAll is not
                                    // called here.
                                    FolderCallback folderCallback = new FolderCallback(1, fileListAdapter);
                                    playQueue.getClass();
                                    Intrinsics.checkNotNullParameter("selected", selected);
                                    QueueTask folderLoadTask = new QueueTask(playQueue, folderFiles, selected, folderCallback, 3);
                                    playQueue.executor.submit(folderLoadTask);
                                    return;
                                case "enqueue_song":
                                    // Emptiness is captured before addSong. If the queue was
                                    // empty, the break leads to playAll; otherwise the method
                                    // returns.
                                    boolean isEmpty = fileListAdapter.manager.queue.isEmpty();
                                    fileListAdapter.manager.addSong((MediaItem) fileListAdapter.files.get(filePosition));
                                    Toast.makeText(fileListAdapter.activity.getApplicationContext(), fileListAdapter.activity.getResources().getQuantityString(R.plurals.items_added_to_queue, 1, Integer.valueOf(1)), Toast.LENGTH_SHORT).show();
                                    if (isEmpty) {
                                        break;
                                    }
                                    return;
                                default:
                                    return;
                            }
                            // Reached only from "play_song", and from "enqueue_song" when the
                            // queue had been empty.
                            fileListAdapter.activity.playAll();
                            return;
                        }
                        return;
                    } else if (itemType == ItemType.FOLDER) {
                        // A folder opens with FORWARD direction, unlike the JUMP used for places,
                        // volumes and crumbs.
                        fileListAdapter.activity.navigateToUri(((MediaItem) fileListAdapter.files.get(filePosition)).uri, SkipDirection.FORWARD);
                        return;
                    } else if (itemType == ItemType.PLAYLIST) {
                        int companionId = PlaylistOpenActivity.companionId;
                        Context context = fileListAdapter.activity;
                        Uri playlistUri = mediaItem.uri;
                        String playlistName = mediaItem.name;
                        Intrinsics.checkNotNullParameter("context", context);
                        Intrinsics.checkNotNullParameter("uri", playlistUri);
                        Intrinsics.checkNotNullParameter("name", playlistName);
                        // A playlist opens in PlaylistOpenActivity as a VIEW intent, with its URI
                        // as data and its name under "playlist_name". Item types other than song,
                        // folder and playlist are ignored.
                        Intent intent = new Intent(context, PlaylistOpenActivity.class);
                        intent.setData(playlistUri);
                        intent.setAction("android.intent.action.VIEW");
                        intent.putExtra("playlist_name", playlistName);
                        context.startActivity(intent);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                StorageVolumeViewHolder volumeViewHolder = (StorageVolumeViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", volumeViewHolder);
                StorageVolumeAdapter volumeListAdapter = (StorageVolumeAdapter) this.second;
                Intrinsics.checkNotNullParameter("", volumeListAdapter);
                int volumePosition = volumeViewHolder.getAdapterPosition();
                if (volumePosition != -1) {
                    StorageVolume storageVolume = (StorageVolume) volumeListAdapter.getItem(volumePosition);
                    // Below API 29, the primary volume is opened by its external storage directory
                    // path. Other volumes, and all volumes on newer systems, go through
                    // openVolume.
                    if (Build.VERSION.SDK_INT < 29 && storageVolume.isPrimary()) {
                        Uri storageUri = Uri.fromFile(Environment.getExternalStorageDirectory());
                        Intrinsics.checkNotNullExpressionValue("fromFile(...)", storageUri);
                        int volumeSelection = MainActivity.defaultSelection;
                        volumeListAdapter.activity.navigateToUri(storageUri, SkipDirection.JUMP);
                        return;
                    }
                    MainActivity volumeActivity = volumeListAdapter.activity;
                    Object item = volumeListAdapter.getItem(volumePosition);
                    Intrinsics.checkNotNullExpressionValue("getItem(...)", item);
                    volumeActivity.openVolume((StorageVolume) item);
                    return;
                }
                return;
            case 5:
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", playlistViewHolder);
                PlaylistAdapter playlistAdapter = (PlaylistAdapter) this.second;
                Intrinsics.checkNotNullParameter("", playlistAdapter);
                int playlistPosition = playlistViewHolder.getAdapterPosition();
                if (playlistPosition != -1) {
                    // In selection mode the flag is toggled and the whole array recounted, and the
                    // total goes to onItemLongClick. When it reaches zero, onSelectionFinished is
                    // invoked. For example, with two rows selected, tapping one reports 1. Outside
                    // selection mode, onItemClick gets the position.
                    if (playlistAdapter.selecting) {
                        boolean[] playlistSelected = playlistAdapter.selected;
                        playlistSelected[playlistPosition] = !playlistSelected[playlistPosition];
                        playlistAdapter.notifyItemChanged(playlistPosition);
                        boolean[] selectedNow = playlistAdapter.selected;
                        int count = 0;
                        int length = selectedNow.length;
                        for (int i = 0; i < length; i++) {
                            if (selectedNow[i]) {
                                count++;
                            }
                        }
                        playlistAdapter.onItemLongClick.invoke(Integer.valueOf(count));
                        if (count == 0) {
                            playlistAdapter.onSelectionFinished.invoke();
                            return;
                        }
                        return;
                    }
                    playlistAdapter.onItemClick.invoke(Integer.valueOf(playlistPosition));
                    return;
                }
                return;
            case 6:
                QueueItemViewHolder queueItemViewHolder = (QueueItemViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", queueItemViewHolder);
                app.player.ui.PlaylistAdapter queueEditAdapter = (app.player.ui.PlaylistAdapter) this.second;
                Intrinsics.checkNotNullParameter("", queueEditAdapter);
                int queuePosition = queueItemViewHolder.getAdapterPosition();
                if (queuePosition != -1) {
                    // The checked flag is toggled, then every flag is recounted and the total
                    // reported. The cast requires the adapter's listener to be a
                    // NowPlayingEditActivity.
                    boolean[] checkedStates = queueEditAdapter.checkedStates;
                    checkedStates[queuePosition] = !checkedStates[queuePosition];
                    queueEditAdapter.notifyItemChanged(queuePosition);
                    int checkedCount = 0;
                    int checkedLength = checkedStates.length;
                    for (int i = 0; i < checkedLength; i++) {
                        if (checkedStates[i]) {
                            checkedCount++;
                        }
                    }
                    ((NowPlayingEditActivity) queueEditAdapter.listener).onSelectionCountChanged(checkedCount);
                    return;
                }
                return;
            case 7:
                PlaylistEntryViewHolder chooserViewHolder = (PlaylistEntryViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", chooserViewHolder);
                playlists.PlaylistAdapter chooserAdapter = (playlists.PlaylistAdapter) this.second;
                Intrinsics.checkNotNullParameter("", chooserAdapter);
                int chooserPosition = chooserViewHolder.getAdapterPosition();
                if (chooserPosition != -1) {
                    boolean selecting = chooserAdapter.selecting;
                    PlaylistActivity playlistActivity = chooserAdapter.activity;
                    if (!selecting) {
                        // The queue is loaded with a new ArrayList built from the activity's
                        // items, starting at the tapped row, and a "play" action is sent to the
                        // service. Now Playing then opens unless "open_now_playing" is false; it
                        // defaults to true.
                        playlistActivity.getQueue().loadQueue(new ArrayList(playlistActivity.items), chooserPosition);
                        kotlin.Lazy companion = PlaybackService.Companion;
                        ActionIntents.sendAction(playlistActivity, "play", true);
                        Navigator navigator = playlistActivity.getNavigator();
                        if (navigator.prefs.getBoolean("open_now_playing", true)) {
                            navigator.openNowPlaying();
                            return;
                        }
                        return;
                    }
                    boolean[] checked = chooserAdapter.selection;
                    // In selection mode the row's flag is toggled, the activity's count moves in
                    // the same direction, and the row is redrawn.
                    checked[chooserPosition] = !checked[chooserPosition];
                    if (checked[chooserPosition]) {
                        playlistActivity.incrementSelectionCount();
                    } else {
                        playlistActivity.decrementSelectionCount();
                    }
                    chooserAdapter.notifyItemChanged(chooserPosition);
                    return;
                }
                return;
            case 8:
                PlaylistDialogBinding playlistDialogBinding = (PlaylistDialogBinding) this.first;
                Intrinsics.checkNotNullParameter("$binding", playlistDialogBinding);
                PlaylistDialogFragment playlistDialogFragment = (PlaylistDialogFragment) this.second;
                Intrinsics.checkNotNullParameter("", playlistDialogFragment);
                EditText editText = playlistDialogBinding.input;
                Editable text = editText.getText();
                // Null or blank input sets an error on the input layout and returns, so the dialog
                // stays up.
                if (text == null || StringSplitUtils.isBlank(text)) {
                    playlistDialogBinding.inputLayout.setError(playlistDialogFragment.getString(R.string.empty_single));
                    return;
                }
                String name = String.valueOf(editText.getText());
                // When the use case asks for it, a name already stored with a non-blank value in
                // playlistPrefs leads to a confirmation step, carrying the name, instead of
                // proceeding.
                if (playlistDialogFragment.useCase.checkExisting) {
                    SharedPreferences playlistPrefs = playlistDialogFragment.playlistPrefs;
                    if (playlistPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playlistPrefs");
                        throw null;
                    }
                    String existing = playlistPrefs.getString(name, null);
                    if (existing != null && !StringSplitUtils.isBlank(existing)) {
                        playlistDialogFragment.showConfirmation(new WidgetRefreshTask(playlistDialogFragment, 1, name));
                        return;
                    }
                }
                PlaylistSelectionListener playlistSelectionListener = playlistDialogFragment.listener;
                if (playlistSelectionListener != null) {
                    // The name goes to the listener and the dialog is dismissed; an unset listener
                    // throws instead.
                    playlistSelectionListener.onPlaylistSelected(name);
                    playlistDialogFragment.dismissInternal(false, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            case 9:
                ColorViewHolder colorViewHolder = (ColorViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", colorViewHolder);
                ColorAdapter colorAdapter = (ColorAdapter) this.second;
                Intrinsics.checkNotNullParameter("", colorAdapter);
                int colorPosition = colorViewHolder.getAdapterPosition();
                if (colorPosition != -1) {
                    // Single choice: the old position is saved before being replaced, and both
                    // rows are redrawn so the old highlight clears. For example, with 2 selected,
                    // tapping 5 rebinds rows 2 and 5.
                    int previous = colorAdapter.selectedPosition;
                    colorAdapter.selectedPosition = colorPosition;
                    colorAdapter.notifyItemChanged(previous);
                    colorAdapter.notifyItemChanged(colorPosition);
                    return;
                }
                return;
            default:
                HiddenFileViewHolder hiddenFileViewHolder = (HiddenFileViewHolder) this.first;
                Intrinsics.checkNotNullParameter("", hiddenFileViewHolder);
                HiddenFileAdapter hiddenFileAdapter = (HiddenFileAdapter) this.second;
                Intrinsics.checkNotNullParameter("", hiddenFileAdapter);
                // The tapped hidden file's path goes to the listener. Any exception from reading
                // the item or from the listener is caught and dropped.
                try {
                    int hiddenPosition = hiddenFileViewHolder.getAdapterPosition();
                    if (hiddenPosition != -1) {
                        hiddenFileAdapter.listener.invoke(((HiddenFile) hiddenFileAdapter.getItem(hiddenPosition)).path);
                    }
                } catch (Exception unused) {
                }
                return;
        }
    }
}
