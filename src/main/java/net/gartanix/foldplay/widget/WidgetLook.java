/*
 * Stores the five values that tell the widgets apart at construction and returns them through
 * final overrides of BaseWidgetProvider's getters, so a widget class only has to call the
 * constructor.
 */
package net.gartanix.foldplay.widget;

import app.widget.BaseWidgetProvider;

/** What tells the four home-screen widgets apart: layout, play/pause icons, cover size divisor and compact mode. */
public abstract class WidgetLook extends BaseWidgetProvider {
    private final int layoutId;
    private final int playingIconId;
    private final int pausedIconId;
    private final float sizeDivisor;
    private final boolean compact;

    /**
     * Package-private, so only classes in this package can subclass it. The playing icon is the
     * image shown while music plays, which is why each subclass passes a pause drawable first and
     * a play drawable second.
     */
    WidgetLook(int layoutId, int playingIconId, int pausedIconId, float sizeDivisor, boolean compact) {
        this.layoutId = layoutId;
        this.playingIconId = playingIconId;
        this.pausedIconId = pausedIconId;
        this.sizeDivisor = sizeDivisor;
        this.compact = compact;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final int getPlayingIconId() {
        return playingIconId;
    }

    @Override
    public final int getPausedIconId() {
        return pausedIconId;
    }

    @Override
    public final float getSizeDivisor() {
        return sizeDivisor;
    }

    @Override
    public final boolean isCompact() {
        return compact;
    }
}
