package net.gartanix.foldplay.widget;

import net.gartanix.foldplay.R;

/** Compact home-screen player on a dark background, with light buttons. */
public final class DarkWidgetProvider extends WidgetLook {

    /** The cover takes a quarter of the screen's short side. */
    public DarkWidgetProvider() {
        super(R.layout.widget_dark, R.drawable.widget_pause_light, R.drawable.widget_play_light, 4f, true);
    }
}
