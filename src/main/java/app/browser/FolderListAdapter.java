/*
 * Serves two list shapes from one adapter, chosen by kind at construction. Kind 0 shows a header
 * row followed by one row per MediaItem in items, or no rows at all when items is empty. Any other
 * kind shows three fixed labelled rows followed by one row per string in items. Both shapes use a
 * header view at position 0 and text rows elsewhere, and only text rows get a ClickHandler, which
 * is given the current items list.
 */
package app.browser;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import app.checks.NullChecks;
import kotlin.collections.CollectionsKt;
import n3.HeaderBinding;
import n3.TextItemBinding;
import app.media.MediaItem;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;

public final class FolderListAdapter extends RecyclerAdapter {

    public final MainActivity activity;
    public List items;
    // Selects which of the two list layouts this adapter serves
    public final int kind;

    /**
     * Both branches do the same setup. items starts empty, so kind 0 shows nothing and other kinds
     * show only the fixed rows until the field is reassigned.
     */
    public FolderListAdapter(MainActivity mainActivity, int i4) {
        this.kind = i4;
        switch (i4) {
            case 1:
                NullChecks.checkNotNullParameter("activity", mainActivity);
                this.activity = mainActivity;
                this.items = CollectionsKt.emptyList();
                break;
            default:
                NullChecks.checkNotNullParameter("activity", mainActivity);
                this.activity = mainActivity;
                this.items = CollectionsKt.emptyList();
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // One extra row holds the header. Example: three items give four rows, with
                // items[i] at position i+1.
                return this.items.isEmpty() ? 0 : this.items.size() + 1;
            default:
                // Three fixed rows come before the list. Example: two strings give five rows, with
                // items[i] at position i+3.
                return this.items.size() + 3;
        }
    }

    @Override
    public final int getItemViewType(int i4) {
        switch (this.kind) {
            case 0:
                // 16 and 17 are this adapter's own view type codes, and onCreateViewHolder tests
                // the same values.
                return i4 == 0 ? 16 : 17;
            default:
                break;
        }
        // This kind uses layout ids as view types.
        return i4 == 0 ? R.layout.header : R.layout.text_item;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i4) {
        int i5 = this.kind;
        LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolderBase;
        switch (i5) {
            case 0:
                TextView textView = labelViewHolder.label;
                if (i4 == 0) {
                    textView.setText(R.string.mount);
                    return;
                }
                // Item rows are made clickable and focusable. The header row keeps its defaults
                // and has its own view type, so it is never recycled into an item row.
                textView.setClickable(true);
                textView.setFocusable(true);
                // The position is shifted by one past the header.
                textView.setText(((MediaItem) this.items.get(i4 - 1)).name);
                return;
            default:
                // Binds by the holder's current adapter position; -1 means no position, and the
                // row is left untouched.
                int c4 = labelViewHolder.getAdapterPosition();
                if (c4 != -1) {
                    TextView textView2 = labelViewHolder.label;
                    if (c4 == 0) {
                        textView2.setText(R.string.playlists);
                        return;
                    } else if (c4 == 1) {
                        textView2.setText(R.string.now_playing);
                        return;
                    } else if (c4 != 2) {
                        // Positions from 3 up map to items shifted by three; for this kind items
                        // holds character sequences, not MediaItems.
                        textView2.setText((CharSequence) this.items.get(i4 - 3));
                        return;
                    } else {
                        textView2.setText(R.string.recent_songs);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i4) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                List list = this.items;
                // The header binding is inflated for view type 16 and the text binding for
                // anything else.
                LabelViewHolder holder = i4 == 16 ? new LabelViewHolder(HeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup)) : new LabelViewHolder(TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                if (i4 == 17) {
                    // The handler receives the list object that items holds at creation time, not
                    // the field.
                    holder.itemView.setOnClickListener(new ClickHandler(holder, list, this, 0));
                }
                return holder;
            default:
                NullChecks.checkNotNullParameter("parent", viewGroup);
                List list2 = this.items;
                LabelViewHolder holder2 = i4 == R.layout.header ? new LabelViewHolder(HeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup)) : new LabelViewHolder(TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
                if (i4 == R.layout.text_item) {
                    // Only text rows get a handler; the header rows stay inert.
                    holder2.itemView.setOnClickListener(new ClickHandler(holder2, this, list2));
                }
                return holder2;
        }
    }
}
