package databinding;

import android.view.View;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import nowplaying.QueueListView;

/** The queue list page (layout fragment_playlist): its root is the list itself, known as list and recyclerView. */
public final class FragmentPlaylistBinding implements bindings.BindingHolder, s1.a_2 {
    public final QueueListView rootView;
    public final QueueListView list;
    public final QueueListView recyclerView;

    public FragmentPlaylistBinding(FastScrollRecyclerView rootView, FastScrollRecyclerView list) {
        this.rootView = (QueueListView) rootView;
        this.list = (QueueListView) list;
        this.recyclerView = this.list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
