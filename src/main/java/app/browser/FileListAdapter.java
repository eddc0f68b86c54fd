/*
 * Shows MediaItem entries as track or folder rows and keeps a selection flag per row. files and
 * the boolean array selected are indexed in parallel, and binding reads selected, selectionMode
 * and highlightedUri for each row. selected must be at least as long as files, or binding and
 * selectedFiles throw, so it is replaced through setSelection when the list grows. Each view
 * holder gets its own ClickDispatcher and LongClickHandler, and selectedFiles collects the rows
 * whose flag is set.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.checks.NullChecks;
import kotlin.collections.CollectionsKt;
import app.core.UnmatchedBranchException;
import n3.FileItemBinding;
import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import h1.B_2;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;
import app.util.ResultUtils;
import app.util.MiscUtils;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;

public final class FileListAdapter extends RecyclerAdapter {

    public final MainActivity activity;
    public Uri highlightedUri;
    public final List files;
    public final PlaybackQueue manager;
    public final SharedPreferences prefs;
    public boolean selectionMode;
    public boolean[] selected;

    /**
     * Bit value 2 in the mask discards the passed list for a new empty one, and no URI is
     * highlighted. Example: a mask of 2 or 3 gives an empty list, while 0 keeps arrayList.
     */
    public FileListAdapter(MainActivity mainActivity, ArrayList arrayList, int i4) {
        this(mainActivity, (i4 & 2) != 0 ? new ArrayList() : arrayList, (Uri) null);
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final int getItemViewType(int i4) {
        // Songs use the track layout and every other type uses the folder layout. The layout id
        // doubles as the view type, which onCreateViewHolder inflates directly.
        return ((MediaItem) this.files.get(i4)).type == ItemType.SONG ? R.layout.track_item : R.layout.folder_item;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i4) {
        final CheckableViewHolder checkableViewHolder = (CheckableViewHolder) viewHolderBase;
        final MediaItem mediaItem = (MediaItem) this.files.get(i4);
        // selected is indexed by the adapter position, so it must cover every position in files.
        final boolean zIsMarked = this.selected[i4];
        final boolean z4 = this.selectionMode;
        final Uri uri = this.highlightedUri;
        NullChecks.checkNotNullParameter("file", mediaItem);
        checkableViewHolder.title.setText(mediaItem.name);
        // Ordinal 0 gets the normal typeface and ordinal 1 gets italic. Ordinal 2 is coloured by
        // whether it matches highlightedUri. Any other ordinal throws.
        int ordinal = mediaItem.type.ordinal();
        if (ordinal != 0) {
            TextView textView = checkableViewHolder.title;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Highlight the entry that is currently open
                    if (NullChecks.areEqual(mediaItem.uri, uri)) {
                        textView.setTextColor(ResultUtils.resolveColor(textView, R.attr.accentColor));
                    } else {
                        // Rows that do not match get a fixed text appearance instead of the accent
                        // colour.
                        MiscUtils.setTextAppearance(textView, 2131886749);
                    }
                } else {
                    throw new UnmatchedBranchException((byte) 0);
                }
            } else {
                // With a null typeface the view uses the default family in the requested style.
                textView.setTypeface(null, 2);
            }
        } else {
            checkableViewHolder.title.setTypeface(null, 0);
        }
        // The checkbox shows only in selection mode, and its state is set on every bind so a
        // recycled view reflects the current row.
        checkableViewHolder.checkbox.setVisibility(z4 ? View.VISIBLE : View.GONE);
        // An empty state array clears the checked look.
        checkableViewHolder.checkbox.setImageState(zIsMarked ? new int[]{android.R.attr.state_checked} : new int[0], true);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i4) {
        NullChecks.checkNotNullParameter("parent", viewGroup);
        // viewType is a layout resource id, so it is inflated as is and left unattached to the
        // parent.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(i4, viewGroup, false);
        CheckableViewHolder checkableViewHolder = new CheckableViewHolder(FileItemBinding.bind(viewInflate));
        // The listeners keep the view holder rather than a fixed position.
        viewInflate.setOnClickListener(new ClickDispatcher(checkableViewHolder, 3, this));
        viewInflate.setOnLongClickListener(new LongClickHandler(checkableViewHolder, 1, this));
        return checkableViewHolder;
    }

    /**
     * Walks files with a running index and keeps, in list order, the items whose selected flag is
     * set. The result is a separate list, so later edits to files do not change it.
     */
    public final List selectedFiles() {
        ArrayList arrayList = new ArrayList();
        int i4 = 0;
        for (Object obj : this.files) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaItem mediaItem = (MediaItem) obj;
            if (this.selected[i4]) {
                arrayList.add(mediaItem);
            }
            i4 = i5;
        }
        return CollectionsKt.toList(arrayList);
    }

    public FileListAdapter(MainActivity mainActivity, List list, Uri uri) {
        NullChecks.checkNotNullParameter("activity", mainActivity);
        NullChecks.checkNotNullParameter("fileList", list);
        this.activity = mainActivity;
        this.files = list;
        this.highlightedUri = uri;
        int size = list.size();
        // The selection starts all false and is sized to the initial list.
        boolean[] zArr = new boolean[size];
        for (int i4 = 0; i4 < size; i4++) {
            zArr[i4] = false;
        }
        this.selected = zArr;
        // The queue and preferences are fetched once here, so the activity must already be able to
        // supply them when the adapter is built.
        this.manager = this.activity.getQueue();
        MainActivity mainActivity2 = this.activity;
        this.prefs = mainActivity2.getSharedPreferences(B_2.a(mainActivity2), Context.MODE_PRIVATE);
    }

    // The names MainActivity and the dialogs use for the list and its selection state.

    public final List getItems() {
        return this.files;
    }

    public final boolean[] getSelection() {
        return this.selected;
    }

    public final void setSelection(boolean[] selection) {
        this.selected = selection;
    }

    public final boolean getSelecting() {
        return this.selectionMode;
    }

    public final void setSelecting(boolean selecting) {
        this.selectionMode = selecting;
    }

    public final ArrayList getSelectedItems() {
        // Returns a mutable ArrayList copy of selectedFiles.
        return new ArrayList(selectedFiles());
    }
}
