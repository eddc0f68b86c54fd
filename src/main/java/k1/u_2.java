// The queue list's scroll listener (kind 1, PlaylistFragment): while the user scrolls the list, the "song_changed" refresh
// leaves the scroll position alone (PlaylistFragment.scrollPending).
package k1;

import androidx.recyclerview.widget.RecyclerView;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

public final class u_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 1) {
            ((PlaylistFragment) target).scrollPending = newState != RecyclerView.SCROLL_STATE_IDLE;
        }
    }
}
