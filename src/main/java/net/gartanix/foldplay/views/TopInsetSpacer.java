package net.gartanix.foldplay.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.dispatch2.ActionDispatcher;

/**
 * An empty view as tall as the status bar inset it is given (ActionDispatcher.p keeps topInset up to date), or
 * DEFAULT_HEIGHT before any insets arrive.
 */
public class TopInsetSpacer extends View {
    public static final int DEFAULT_HEIGHT = 0;

    public int topInset = DEFAULT_HEIGHT;

    public TopInsetSpacer(Context context) {
        this(context, null);
    }

    public TopInsetSpacer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new ActionDispatcher(0, this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), topInset);
    }
}
