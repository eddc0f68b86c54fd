package net.gartanix.foldplay.widget;

import app.widget.BaseWidgetProvider;

import net.gartanix.foldplay.R;

/** Compact home-screen player on a light background, with dark buttons. */
public final class LightWidgetProvider extends BaseWidgetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.widget_light;
    }

    @Override
    public int getPlayingIconId() {
        return R.drawable.widget_pause_dark;
    }

    @Override
    public int getPausedIconId() {
        return R.drawable.widget_play_dark;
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
