package net.gartanix.foldplay.widget;

import net.gartanix.foldplay.R;

/** Compact home-screen player on a pure black background, with light buttons. */
public final class BlackWidgetProvider extends WidgetLook {

    /** The cover takes a quarter of the screen's short side. */
    public BlackWidgetProvider() {
        super(R.layout.widget_black, R.drawable.widget_pause_light, R.drawable.widget_play_light, 4f, true);
    }
}
