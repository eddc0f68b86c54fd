/*
 * Reacts to a view's bounds changing in one of several ways chosen by kind and applied to the
 * captured target. Kind 1 records the view's screen x and visible frame into a g2.a_2 object, kind
 * 2 updates a back callback once and then unregisters itself, and any kind above 2 resizes and
 * shifts a SearchView's suggestion dropdown to line up with its anchor. Kind 0 throws.
 */
package app.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import app.window.ViewModel;
import app.window.ViewModelHolder;

import c.p_2;

import o.D1_2;

import T2.h_2;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The bounds arguments are not used; each branch re-reads what it needs from v or the target.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        switch (kind) {
            case 0:
            {
                // this kind always fails with a NullPointerException
                throw null;
            }
            case 1:
            {
                g2.a_2 tooltip = (g2.a_2) this.target;
                int[] loc = new int[2];
                // Only the x coordinate from getLocationOnScreen is kept in P, and J is filled
                // with the window's visible display frame.
                v.getLocationOnScreen(loc);
                tooltip.P = loc[0];
                v.getWindowVisibleDisplayFrame(tooltip.J);
                return;
            }
            case 2:
            {
                // Removing itself first makes this update run on the first layout change only.
                v.removeOnLayoutChangeListener(this);
                ViewModelHolder holder = (ViewModelHolder) this.target;
                p_2 backCallback = holder.backCallback;
                h_2.c(backCallback);
                // e is given true only when the component is active and canGoBack() also returns
                // true.
                backCallback.e(((ViewModel) holder.getComponent()).active && ((ViewModel) holder.getComponent()).canGoBack());
                return;
            }
            default:
            {
                SearchView view = (SearchView) this.target;
                View anchor = view.D;
                // Nothing is changed while the anchor is at most 1 px wide.
                if (anchor.getWidth() > 1) {
                    Resources res = view.getContext().getResources();
                    int plateLeftPadding = view.x.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean isRtl = D1_2.a(view);
                    int iconOffset;
                    if (view.T) {
                        int iconWidth = res.getDimensionPixelSize(2131165225);
                        iconOffset = res.getDimensionPixelSize(2131165226) + iconWidth;
                    } else {
                        iconOffset = 0;
                    }
                    AutoCompleteTextView textView = view.v;
                    textView.getDropDownBackground().getPadding(rect);
                    // In RTL the offset is just -rect.left; otherwise plate padding 16, rect.left
                    // 8 and iconOffset 40 give 16 - 48 = -32.
                    textView.setDropDownHorizontalOffset(isRtl ? -rect.left : plateLeftPadding - (rect.left + iconOffset));
                    textView.setDropDownWidth(anchor.getWidth() + rect.left + rect.right + iconOffset - plateLeftPadding);
                }
                return;
            }
        }
    }
}
