/*
 * Handles a search result's popup menu. Each branch matches one item id, acts on the stored result
 * or its parent folder, and returns true; an id no branch takes returns false. The state it
 * touches is the activity's navigator, permission launcher, queue and pending-playlist field.
 */
package app.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.browser.FileLoadParams;
import app.media.ItemType;
import app.media.MediaItem;
import app.media.ParentEntry;
import app.media.PlaybackQueue;
import d0.ActionIntents;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.search.SearchActivity;

/**
 * The popup menu of a search result (kind 4; the only kind). Go to folder and play folder use the result's parent
 * folder; queueing and deleting go through the file-operation screen, whose message the search screen shows.
 */
public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaItem item;
    /**
     * Stored, but no branch reads it.
     */
    public final int kind;
    public final SearchActivity activity;

    public MenuClickListener(MediaItem item, int kind, SearchActivity activity) {
        this.item = item;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Both folder actions need a parent. With a null parent, their ids match no later branch
        // either, so the click returns false.
        ParentEntry parent = item.parent;
        if (id == R.id.action_go_to_folder && parent != null) {
            activity.getNavigator().openMainWithPath(parent.uri.toString());
            return true;
        }
        if (id == R.id.action_play_folder && parent != null) {
            // The parent is rebuilt as a new FOLDER item from its name and uri, and passed as a
            // one-item list.
            activity.permissionLauncher.launch(new FileLoadParams(4, single(new MediaItem(parent.name, parent.uri, ItemType.FOLDER)), null, false, 12));
            return true;
        }
        if (id == R.id.menu_play_next) {
            PlaybackQueue queue = activity.adapterHelper;
            // An empty queue gets the song appended; otherwise it goes straight after the current
            // song. With currentIndex 2 it is inserted at 3.
            boolean wasEmpty = queue.queue.isEmpty();
            if (wasEmpty) {
                queue.addSong(item);
            } else {
                queue.insert(queue.currentIndex + 1, single(item));
            }
            // Sent only when the queue was empty before the add.
            if (wasEmpty) {
                ActionIntents.sendAction(activity.getApplicationContext(), "pause");
            }
            return true;
        }
        if (id == R.id.action_add_to_play_queue) {
            activity.permissionLauncher.launch(new FileLoadParams(1, single(item), null, false, 12));
            return true;
        }
        if (id == R.id.menu_add_to_playlist) {
            // The result is stored on the activity first, then the playlist chooser is shown.
            activity.searchViewModelFlow = item;
            ActionIntents.showPlaylistChooser(activity.getSupportFragmentManager());
            return true;
        }
        if (id == R.id.menu_delete_from_device) {
            activity.permissionLauncher.launch(new FileLoadParams(3, single(item), null, false, 12));
            return true;
        }
        return false;
    }

    /**
     * Builds a new mutable one-item list on each call.
     */
    private static List<MediaItem> single(MediaItem item) {
        List<MediaItem> list = new ArrayList<>(1);
        list.add(item);
        return list;
    }
}
