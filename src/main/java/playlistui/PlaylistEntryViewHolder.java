package playlistui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.browser.ClickDispatcher;
import app.browser.LongClickHandler;
import app.player.ui.PlaylistTouchListener;

import net.gartanix.foldplay.R;

import playlists.PlaylistAdapter;

import recycler.ViewHolderBase;

/**
 * One row of PlaylistActivity: a tap plays from it or toggles it while selecting (ClickDispatcher kind 7), a long
 * press starts the selection (LongClickHandler kind 4) and pressing the handle starts a drag (PlaylistTouchListener
 * kind 1).
 */
public class PlaylistEntryViewHolder extends ViewHolderBase {
    public final PlaylistAdapter adapter;
    public final TextView title;
    public final ImageView handle;
    public final ImageView check;

    public PlaylistEntryViewHolder(PlaylistAdapter adapter, View row) {
        super(row);
        this.adapter = adapter;
        this.title = row.findViewById(R.id.text);
        this.handle = row.findViewById(R.id.handle);
        this.check = row.findViewById(R.id.check);
        row.setOnClickListener(new ClickDispatcher(this, 7, adapter));
        row.setOnLongClickListener(new LongClickHandler(adapter, 4, this));
        handle.setOnTouchListener(new PlaylistTouchListener(adapter, this, 1));
    }
}
