package net.gartanix.foldplay.widget;

import net.gartanix.foldplay.R;

/** Large home-screen player: the album art fills the widget, with the title and buttons over it. */
public final class AlbumWidgetProvider extends WidgetLook {

    /** The cover is loaded at two thirds of the screen's short side. */
    public AlbumWidgetProvider() {
        super(R.layout.widget_album, R.drawable.widget_pause_light, R.drawable.widget_play_light, 1.5f, false);
    }
}
