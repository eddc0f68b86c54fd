package net.gartanix.foldplay.widget;

import app.widget.BaseWidgetProvider;

import net.gartanix.foldplay.R;

/** Compact home-screen player on a pure black background, with light buttons. */
public final class BlackWidgetProvider extends BaseWidgetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.widget_black;
    }

    @Override
    public int getPlayingIconId() {
        return R.drawable.widget_pause_light;
    }

    @Override
    public int getPausedIconId() {
        return R.drawable.widget_play_light;
    }

    /** The cover takes a quarter of the screen's short side. */
    @Override
    public float getSizeDivisor() {
        return 4f;
    }

    @Override
    public boolean isCompact() {
        return true;
    }
}
