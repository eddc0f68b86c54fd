/*
 * Draws a horizontal divider from the theme's listDivider drawable under each RecyclerView child.
 * The constructor resolves the drawable and the side insets once. getItemOffsets reserves room
 * below each item, and onDraw paints the divider into that room, inset on both sides. When the
 * theme supplies no divider, the list gets no spacing and nothing is drawn.
 */
package app.ui.decoration;

import T2.Intrinsics;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;
import app.util.ResultUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends ItemDecoration {
    public final Rect childBounds = new Rect();
    public final Drawable divider;
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * A positive insetLeft is used for both sides; zero or a negative value falls back to the
     * theme's preferred list item padding.
     */
    public DividerItemDecoration(Context context, int insetLeft) {
        Intrinsics.checkNotNullParameter("context", context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Intrinsics.checkNotNullExpressionValue("obtainStyledAttributes(...)", obtainStyledAttributes);
        this.divider = obtainStyledAttributes.getDrawable(0);
        // The drawable has already been read, so the TypedArray can be recycled here.
        obtainStyledAttributes.recycle();
        if (insetLeft > 0) {
            this.paddingStart = insetLeft;
            this.paddingEnd = insetLeft;
            return;
        }
        this.paddingStart = resolveDimensionAttribute(context, "listPreferredItemPaddingLeft");
        this.paddingEnd = resolveDimensionAttribute(context, "listPreferredItemPaddingRight");
    }

    /**
     * Looks the attribute up by name in the app's own package, resolves it through the theme, and
     * rounds its pixel dimension to an int.
     */
    public static int resolveDimensionAttribute(Context context, String attributeName) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(context.getResources().getIdentifier(attributeName, "attr", context.getPackageName()), typedValue, true);
        return ResultUtils.roundToInt(typedValue.getDimension(context.getResources().getDisplayMetrics()));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, State state) {
        Intrinsics.checkNotNullParameter("outRect", rect);
        Intrinsics.checkNotNullParameter("view", view);
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        Intrinsics.checkNotNullParameter("state", state);
        Drawable drawable = this.divider;
        if (drawable == null) {
            rect.set(0, 0, 0, 0);
        } else {
            // Only the bottom is offset, by the divider's intrinsic height, because that is where
            // onDraw paints it.
            rect.set(0, 0, 0, drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, State state) {
        int left;
        int right;
        Intrinsics.checkNotNullParameter("canvas", canvas);
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        Intrinsics.checkNotNullParameter("state", state);
        if (recyclerView.getLayoutManager() != null) {
            Drawable drawable = this.divider;
            if (drawable != null) {
                // The save/restore pair keeps the padding clip from leaking into later drawing on
                // the same canvas.
                canvas.save();
                int endPadding = this.paddingEnd;
                int startPadding = this.paddingStart;
                // When the list clips to its padding, the divider spans the padded content width
                // and is clipped to it; otherwise it spans the full width minus the insets.
                if (recyclerView.getClipToPadding()) {
                    left = recyclerView.getPaddingLeft() + startPadding;
                    right = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - endPadding;
                    canvas.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
                } else {
                    right = recyclerView.getWidth() - endPadding;
                    left = startPadding;
                }
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = recyclerView.getChildAt(i);
                    Rect rect = this.childBounds;
                    recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
                    // Adding translationY keeps the divider attached to items that are moving
                    // vertically in an animation; the divider fills the last intrinsic-height
                    // pixels of the decorated bounds.
                    int bottom = ResultUtils.roundToInt(childAt.getTranslationY()) + rect.bottom;
                    drawable.setBounds(left, bottom - drawable.getIntrinsicHeight(), right, bottom);
                    drawable.draw(canvas);
                }
                canvas.restore();
            }
        }
    }
}
