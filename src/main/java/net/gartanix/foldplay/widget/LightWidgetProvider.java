package net.gartanix.foldplay.widget;

import net.gartanix.foldplay.R;

/** Compact home-screen player on a light background, with dark buttons. */
public final class LightWidgetProvider extends WidgetLook {

    /** The cover takes a quarter of the screen's short side. */
    public LightWidgetProvider() {
        super(R.layout.widget_light, R.drawable.widget_pause_dark, R.drawable.widget_play_dark, 4f, true);
    }
}
