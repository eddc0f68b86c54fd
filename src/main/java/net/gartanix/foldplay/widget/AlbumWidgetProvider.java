package net.gartanix.foldplay.widget;

import app.widget.BaseWidgetProvider;

import net.gartanix.foldplay.R;

/** Large home-screen player: the album art fills the widget, with the title and buttons over it. */
public final class AlbumWidgetProvider extends BaseWidgetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.widget_album;
    }

    @Override
    public int getPlayingIconId() {
        return R.drawable.widget_pause_light;
    }

    @Override
    public int getPausedIconId() {
        return R.drawable.widget_play_light;
    }

    /** The cover is loaded at two thirds of the screen's short side. */
    @Override
    public float getSizeDivisor() {
        return 1.5f;
    }

    @Override
    public boolean isCompact() {
        return false;
    }
}
