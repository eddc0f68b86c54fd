/*
 * Adapter for a checkable list of queue items. It keeps the items and a private copy of their
 * checked flags, and binds each row's title and checked icon state. Each new row's click goes to a
 * ClickDispatcher that holds this adapter. getCheckedPositions turns the flags back into a list of
 * indexes.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.browser.ClickDispatcher;
import app.media.MediaItem;
import databinding.FileItemBinding;
import k1.U_2;
import k1.s0_2;
import nowplaying.QueueEditListener;

public class PlaylistAdapter extends U_2 {
    public final List items;
    public final QueueEditListener listener;
    /**
     * Indexed like items. It must be at least as long as items, because binding reads it at the
     * same position and a shorter array throws.
     */
    public final boolean[] checkedStates;

    public PlaylistAdapter(List items, boolean[] checked, QueueEditListener refreshSuspend) {
        super();
        T2.h_2.f("data", items);
        T2.h_2.f("listener", refreshSuspend);
        this.items = items;
        this.listener = refreshSuspend;
        int length = checked.length;
        // Copying element by element keeps later changes to the caller's array out of this
        // adapter.
        boolean[] copy = new boolean[length];
        for (int i = 0; i < length; i++) {
            copy[i] = checked[i];
        }
        this.checkedStates = copy;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void l(s0_2 viewHolder, int i) {
        QueueItemViewHolder queueItemViewHolder = (QueueItemViewHolder) viewHolder;
        MediaItem mediaItem = (MediaItem) this.items.get(i);
        boolean checked = this.checkedStates[i];
        T2.h_2.f("file", mediaItem);
        // An empty state array shows the unchecked look. With merge set to true, setImageState
        // combines the given state with the view's base drawable state.
        int[] state = checked ? new int[]{android.R.attr.state_checked} : new int[0];
        FileItemBinding fileItemBinding = queueItemViewHolder.binding;
        ImageView imageView = (ImageView) fileItemBinding.icon;
        imageView.setImageState(state, true);
        String title = mediaItem.title;
        ((TextView) fileItemBinding.title).setText(title);
    }

    @Override
    public final s0_2 m(ViewGroup viewGroup, int i) {
        T2.h_2.f("parent", viewGroup);
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        QueueItemViewHolder queueItemViewHolder = new QueueItemViewHolder(FileItemBinding.bind(from.inflate(2131492938, viewGroup, false)));
        // The dispatcher gets the holder, the code 6 and this adapter, and becomes the click
        // listener of the holder's a view.
        ClickDispatcher clickDispatcher = new ClickDispatcher(queueItemViewHolder, 6, this);
        queueItemViewHolder.a.setOnClickListener(clickDispatcher);
        return queueItemViewHolder;
    }

    public final ArrayList getCheckedPositions() {
        // index and position always hold the same value, so each true flag adds its own index. For
        // example, [false, true, true] gives [1, 2], and an empty array gives an empty list.
        ArrayList positions = new ArrayList();
        boolean[] states = this.checkedStates;
        int length = states.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            boolean checked = states[index];
            int next = position + 1;
            if (checked) {
                positions.add(Integer.valueOf(position));
            }
            index++;
            position = next;
        }
        return positions;
    }
}
