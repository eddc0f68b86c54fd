package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** PlaylistActivity's name for DividerItemDecoration (a divider between rows, inset from the start). */
public final class a_2 extends RecyclerView.ItemDecoration {
    private final RecyclerView.ItemDecoration divider;

    public a_2(Context context, int insetStart) {
        this.divider = new DividerItemDecoration(context, insetStart);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        divider.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        divider.onDraw(canvas, parent, state);
    }
}
