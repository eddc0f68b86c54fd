package decoration;

import android.content.Context;

import app.ui.decoration.DividerItemDecoration;

/** The search results' divider: DividerItemDecoration with the given side inset. */
public final class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context, int inset) {
        super(context, inset);
    }
}
