/*
 * One click listener class serving three roles picked by kind, with the three Object fields cast
 * to different types in each role. Kind 0 opens a folder row of a FolderListAdapter. Kind 1
 * validates and saves the name in a place dialog. Any other kind opens the fixed entries or
 * playlists of a FolderListAdapter list. The field names fit only some roles: in kind 1, list
 * holds the PlaceDialogFragment and owner holds the AlertDialog. Callers must pass objects of the
 * matching types, or the casts in onClick fail.
 */
package app.browser;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import java.util.List;

import L1.AlertDialogBuilder;
import T2.Intrinsics;
import text.StringSplitUtils;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import app.callbacks.SkipDirection;
import app.media.MediaItem;
import n3.PlaceDialogBinding;
import net.gartanix.foldplay.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object list;
    public final Object owner;

    /**
     * Argument order is target, list, owner, kind, which differs from the field order and from the
     * three-argument constructor below.
     */
    public ClickHandler(Object target, Object list, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object listObject = this.list;
        Object ownerObject = this.owner;
        Object targetObject = this.target;
        switch (this.kind) {
            case 0:
                LabelViewHolder labelViewHolder = (LabelViewHolder) targetObject;
                Intrinsics.checkNotNullParameter("$vh", labelViewHolder);
                List list = (List) listObject;
                Intrinsics.checkNotNullParameter("$list", list);
                FolderListAdapter folderListAdapter = (FolderListAdapter) ownerObject;
                Intrinsics.checkNotNullParameter("this$0", folderListAdapter);
                // getBindingAdapterPosition returns -1 when the row has no position, for example
                // while it is being removed, and the test below rejects that too.
                int bindingAdapterPosition = labelViewHolder.getBindingAdapterPosition();
                // Position 0 is the header, so folders start at 1
                if (bindingAdapterPosition > 0) {
                    // Rows map to list entries shifted by one: position 1 gives index 0 and
                    // position 4 gives index 3. An index past the end gives null, and the click is
                    // ignored.
                    int index = bindingAdapterPosition - 1;
                    MediaItem mediaItem = (MediaItem) (index >= 0 && index < list.size() ? list.get(index) : null);
                    if (mediaItem != null) {
                        Uri uri = mediaItem.uri;
                        if (uri != null) {
                            folderListAdapter.activity.navigateToUri(uri, SkipDirection.JUMP);
                        }
                    }
                }
                return;
            case 1:
                PlaceDialogBinding placeDialogBinding = (PlaceDialogBinding) targetObject;
                Intrinsics.checkNotNullParameter("$binding", placeDialogBinding);
                PlaceDialogFragment placeDialogFragment = (PlaceDialogFragment) listObject;
                Intrinsics.checkNotNullParameter("this$0", placeDialogFragment);
                AlertDialog dialog = (AlertDialog) ownerObject;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                TextInputEditText nameText = placeDialogBinding.nameText;
                Editable text = nameText.getText();
                // A null or blank name, as judged by StringSplitUtils.isBlank, keeps the dialog
                // open with an error on the input layout instead of saving. ValidationWatcher runs
                // the same check as the user types.
                if (text != null && !StringSplitUtils.isBlank(text)) {
                    String placeName = String.valueOf(nameText.getText());
                    SharedPreferences prefs = placeDialogFragment.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // The name is the preference key and the uri string is the value, so looking
                    // the name up tells whether the place is already stored.
                    String existingUri = prefs.getString(placeName, null);
                    if (existingUri != null && !StringSplitUtils.isBlank(existingUri)) {
                        // A place with this name already exists; ask before replacing it
                        AlertDialogBuilder builder = new AlertDialogBuilder(placeDialogFragment.requireActivity());
                        builder.setMessage(2131820857);
                        // Confirming hands the fragment, the name and the outer dialog to
                        // DialogClickListener. Cancelling only closes this confirmation and leaves
                        // the place dialog open.
                        builder.setPositiveButton(2131820643, new DialogClickListener(placeDialogFragment, placeName, dialog, 0));
                        builder.setNegativeButton(2131820640, null);
                        builder.create().show();
                    } else {
                        // Order matters: the read grant on the fragment's uri is kept (persisted)
                        // first, then the name-to-uri pair is stored and the dialog is dismissed.
                        placeDialogFragment.requireContext().getContentResolver().takePersistableUriPermission(Uri.parse(placeDialogFragment.uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        SharedPreferences prefs2 = placeDialogFragment.prefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        prefs2.edit().putString(placeName, placeDialogFragment.uri).apply();
                        placeDialogFragment.dismissInternal(false, false);
                    }
                } else {
                    String error = placeDialogFragment.getString(2131820866);
                    placeDialogBinding.nameInputLayout.setError(error);
                }
                return;
            default:
                LabelViewHolder labelViewHolder2 = (LabelViewHolder) targetObject;
                Intrinsics.checkNotNullParameter("$vh", labelViewHolder2);
                FolderListAdapter folderListAdapter2 = (FolderListAdapter) ownerObject;
                Intrinsics.checkNotNullParameter("this$0", folderListAdapter2);
                List list2 = (List) listObject;
                Intrinsics.checkNotNullParameter("$list", list2);
                int bindingAdapterPosition3 = labelViewHolder2.getBindingAdapterPosition();
                // Position -1 (no position) and row 0 are ignored.
                if (bindingAdapterPosition3 <= 0) {
                    return;
                }
                MainActivity mainActivity = folderListAdapter2.activity;
                // Row 1 opens the current queue. With an empty queue only a message is shown.
                // Otherwise the show_playlist flag is applied as true before the now-playing
                // screen opens.
                if (bindingAdapterPosition3 == 1) {
                    mainActivity.closeDrawer();
                    if (mainActivity.getQueue().queue.isEmpty()) {
                        String message = mainActivity.getString(2131820854);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                        mainActivity.showMessage(message);
                    } else {
                        mainActivity.getPrefs().edit().putBoolean("show_playlist", true).apply();
                        mainActivity.getNavigator().openNowPlaying();
                    }
                    return;
                }
                if (bindingAdapterPosition3 == 2) {
                    // Row 2 opens a playlist identified by a fixed name string rather than by a
                    // list entry.
                    mainActivity.openPlaylist("net.gartanix.foldplay.playlist.RecentPlaylist");
                    return;
                }
                // The first three rows are fixed entries; the rest are playlists
                int index2 = bindingAdapterPosition3 - 3;
                String playlistName = (String) (index2 >= 0 && index2 < list2.size() ? list2.get(index2) : null);
                if (playlistName != null) {
                    mainActivity.openPlaylist(playlistName);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 2, which the default branch handles, so only the holder, the adapter and the
     * playlist name list are needed.
     */
    public ClickHandler(LabelViewHolder labelViewHolder, FolderListAdapter folderListAdapter, List list) {
        this.kind = 2;
        this.target = labelViewHolder;
        this.owner = folderListAdapter;
        this.list = list;
    }
}
