package nowplaying;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * The fast-scroll list of the queue screens (fragment_playlist, activity_now_playing_edit), with the short RecyclerView member
 * names their code calls: l = addItemDecoration, l0 = scrollToPosition, m = addOnScrollListener, and the adapter as k1.U_2.
 */
public class QueueListView extends FastScrollRecyclerView {
    public QueueListView(Context context) {
        super(context);
    }

    public QueueListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueueListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void l(RecyclerView.ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public final void l0(int position) {
        scrollToPosition(position);
    }

    public final void m(RecyclerView.OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    @Override
    public k1.U_2 getAdapter() {
        return (k1.U_2) super.getAdapter();
    }
}
