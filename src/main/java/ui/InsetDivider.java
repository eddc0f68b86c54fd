package ui;

import android.content.Context;

import com.google.android.material.divider.MaterialDividerItemDecoration;

/** A list divider between rows, indented by the given start inset (px); none after the last row. */
public final class InsetDivider extends MaterialDividerItemDecoration {
    public InsetDivider(Context context, int insetStart) {
        super(context, VERTICAL);
        setDividerInsetStart(insetStart);
        setLastItemDecorated(false);
    }
}
